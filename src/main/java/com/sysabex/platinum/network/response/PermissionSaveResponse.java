/*
 * Typed response carrying a PermissionSaveResponseDto, with status and parceling inherited from
 * BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.PermissionSaveResponseDto;

@SuppressLint("ParcelCreator")
public class PermissionSaveResponse extends BaseResponse<PermissionSaveResponseDto> {

}
