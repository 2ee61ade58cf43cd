/*
 * Typed response carrying a BillResponseContentDto, with status and parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.BillResponseContentDto;

@SuppressLint("ParcelCreator")
public class BillResponse extends BaseResponse<BillResponseContentDto> {
}
