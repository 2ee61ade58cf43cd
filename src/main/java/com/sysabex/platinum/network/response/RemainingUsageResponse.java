/*
 * Typed response carrying a RemainingUsageResponseContentDto, with status and parceling inherited
 * from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.RemainingUsageResponseContentDto;

@SuppressLint("ParcelCreator")
public class RemainingUsageResponse extends BaseResponse<RemainingUsageResponseContentDto> {

}
