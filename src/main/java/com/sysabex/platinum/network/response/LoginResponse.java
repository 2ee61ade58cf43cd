package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

import com.sysabex.platinumapp.client.dto.content.LoginResponseContentDto;

/**
 * Login Service Response.
 */
@SuppressLint("ParcelCreator")
public class LoginResponse extends BaseResponse<LoginResponseContentDto> {
}
