/*
 * Typed response carrying a TariffResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.TariffResponseContentDto;

@SuppressLint("ParcelCreator")
public class GetTariffResponse extends BaseResponse<TariffResponseContentDto> {
}
