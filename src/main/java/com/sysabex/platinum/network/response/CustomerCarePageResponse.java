/*
 * Typed response carrying a CustomerCarePageResponseDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.CustomerCarePageResponseDto;

@SuppressLint("ParcelCreator")
public class CustomerCarePageResponse extends BaseResponse<CustomerCarePageResponseDto> {

}
