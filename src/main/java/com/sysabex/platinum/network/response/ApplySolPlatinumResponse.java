/*
 * Typed response whose content is an ApplySolPlatinumResponseDto; status, content and parceling
 * come from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.ApplySolPlatinumResponseDto;

@SuppressLint("ParcelCreator")
public class ApplySolPlatinumResponse extends BaseResponse<ApplySolPlatinumResponseDto> {

}
