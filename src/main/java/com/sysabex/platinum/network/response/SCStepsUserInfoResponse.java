/*
 * Typed response carrying a stepscounter StepsUserInfoResponse, with status and parceling
 * inherited from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.stepscounter.StepsUserInfoResponse;

@SuppressLint("ParcelCreator")
public class SCStepsUserInfoResponse extends BaseResponse<StepsUserInfoResponse> {
}
