/*
 * Typed response carrying a RoamingResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.RoamingResponseContentDto;

@SuppressLint("ParcelCreator")
public class RoamingHomeResponse extends BaseResponse<RoamingResponseContentDto> {

}
