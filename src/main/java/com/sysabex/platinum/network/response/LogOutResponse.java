/*
 * Typed response whose content type is BillResponseContentDto, the same as BillResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.BillResponseContentDto;

@SuppressLint("ParcelCreator")
public class LogOutResponse extends BaseResponse<BillResponseContentDto> {
}
