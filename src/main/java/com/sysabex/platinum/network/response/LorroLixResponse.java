package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.model.response.LorroLixResponseDto;

/**
 * Typed wrapper whose content is a LorroLixResponseDto; parceling comes from BaseResponse.
 */
@SuppressLint("ParcelCreator")
public class LorroLixResponse extends BaseResponse<LorroLixResponseDto> {

}
