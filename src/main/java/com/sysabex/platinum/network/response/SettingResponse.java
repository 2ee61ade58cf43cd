/*
 * Typed response carrying a SettingResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.SettingResponseContentDto;

@SuppressLint("ParcelCreator")
public class SettingResponse extends BaseResponse<SettingResponseContentDto> {

}
