/*
 * Typed response carrying a stepscounter StepsUserResponse, with status and parceling from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.stepscounter.StepsUserResponse;

@SuppressLint("ParcelCreator")
public class SCStepsUserResponse extends BaseResponse<StepsUserResponse> {
}
