/*
 * Typed response carrying an AgreementApprovalResponse from the stepscounter package, with
 * parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.stepscounter.AgreementApprovalResponse;

@SuppressLint("ParcelCreator")
public class SCAgreementApprovalResponse extends BaseResponse<AgreementApprovalResponse> {
}
