/*
 * Typed response carrying a ShareOfferResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.ShareOfferResponseContentDto;

@SuppressLint("ParcelCreator")
public class ShareOfferResponse extends BaseResponse<ShareOfferResponseContentDto> {

}
