/*
 * Typed response carrying a stepscounter ButtonStatusResponse, with status and parceling from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.stepscounter.ButtonStatusResponse;

@SuppressLint("ParcelCreator")
public class SCButtonStatusResponse extends BaseResponse<ButtonStatusResponse> {
}
