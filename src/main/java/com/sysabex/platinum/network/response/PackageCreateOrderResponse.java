/*
 * Typed response carrying an AddonPackageResponseDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.sales.AddonPackageResponseDto;

@SuppressLint("ParcelCreator")
public class PackageCreateOrderResponse extends BaseResponse<AddonPackageResponseDto> {
}
