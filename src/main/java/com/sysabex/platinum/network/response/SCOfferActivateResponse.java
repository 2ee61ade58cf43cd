/*
 * Typed response carrying a stepscounter OfferActivateResponse, with status and parceling
 * inherited from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.stepscounter.OfferActivateResponse;

@SuppressLint("ParcelCreator")
public class SCOfferActivateResponse extends BaseResponse<OfferActivateResponse> {
}
