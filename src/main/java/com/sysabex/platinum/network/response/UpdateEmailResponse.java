/*
 * Typed response whose content is the generic BaseResponseDto, with parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

@SuppressLint("ParcelCreator")
public class UpdateEmailResponse extends BaseResponse<BaseResponseDto> {

}
