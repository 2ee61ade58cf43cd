/*
 * Typed response carrying a CityResponseDto, with status and parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.CityResponseDto;

@SuppressLint("ParcelCreator")
public class CityResponse extends BaseResponse<CityResponseDto> {
}
