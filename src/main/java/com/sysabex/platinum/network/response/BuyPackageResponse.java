/*
 * Typed response carrying a BuyPackageResponseContentDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.BuyPackageResponseContentDto;

@SuppressLint("ParcelCreator")
public class BuyPackageResponse extends BaseResponse<BuyPackageResponseContentDto> {
}
