/*
 * Typed response carrying a ConciergeFeatureResponseContentDto, with status and parceling
 * inherited from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.ConciergeFeatureResponseContentDto;

@SuppressLint("ParcelCreator")
public class ConciergeFeaturesResponse extends BaseResponse<ConciergeFeatureResponseContentDto> {
}
