/*
 * Typed response carrying a UseOfferResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.UseOfferResponseContentDto;

@SuppressLint("ParcelCreator")
public class UseOfferResponse extends BaseResponse<UseOfferResponseContentDto> {

}
