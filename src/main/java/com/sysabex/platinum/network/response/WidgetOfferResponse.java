/*
 * Binds BaseResponse to WidgetOfferResponseContentDto as its content type and declares nothing
 * else.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.WidgetOfferResponseContentDto;

@SuppressLint("ParcelCreator")
public class WidgetOfferResponse extends BaseResponse<WidgetOfferResponseContentDto> {
}
