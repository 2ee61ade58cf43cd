/*
 * Typed response carrying a CmsBulkResponseDto, with status and parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.CmsBulkResponseDto;

@SuppressLint("ParcelCreator")
public class CmsBulkResponse extends BaseResponse<CmsBulkResponseDto> {
}
