/*
 * Typed response carrying a SolPlatinumResponseDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.SolPlatinumResponseDto;

@SuppressLint("ParcelCreator")
public class SolPlatinumResponse extends BaseResponse<SolPlatinumResponseDto> {

}
