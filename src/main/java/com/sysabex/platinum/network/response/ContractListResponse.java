/*
 * Typed response carrying a ContractListResponseDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.contract.ContractListResponseDto;

@SuppressLint("ParcelCreator")
public class ContractListResponse extends BaseResponse<ContractListResponseDto>{

}
