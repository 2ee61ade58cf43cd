/*
 * Typed response carrying a DeeplinkResponseDto, with status and parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.DeeplinkResponseDto;

@SuppressLint("ParcelCreator")
public class DeeplinkResponse extends BaseResponse<DeeplinkResponseDto> {

}
