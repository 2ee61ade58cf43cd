/*
 * Typed response carrying an AgreementResponseDto as content, with parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.AgreementResponseDto;

@SuppressLint("ParcelCreator")
public class AgreementResponse extends BaseResponse<AgreementResponseDto> {
}
