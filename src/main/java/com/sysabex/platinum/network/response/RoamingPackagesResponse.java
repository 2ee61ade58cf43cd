/*
 * Typed response carrying a RoamingPackagesResponseContentDto, with status and parceling inherited
 * from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.RoamingPackagesResponseContentDto;

@SuppressLint("ParcelCreator")
public class RoamingPackagesResponse extends BaseResponse<RoamingPackagesResponseContentDto> {

}
