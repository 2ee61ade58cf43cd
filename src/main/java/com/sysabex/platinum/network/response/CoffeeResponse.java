/*
 * Typed response carrying a DssCoffeeResponseDto, the same content type that DssCoffeeResponse
 * uses.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.dss.coffee.DssCoffeeResponseDto;

@SuppressLint("ParcelCreator")
public class CoffeeResponse extends BaseResponse<DssCoffeeResponseDto> {
}
