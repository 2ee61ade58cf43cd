/*
 * Binds BaseResponse to the plain BaseResponseDto type and declares nothing else.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

@SuppressLint("ParcelCreator")
public class WriteResponse extends BaseResponse<BaseResponseDto> {
}
