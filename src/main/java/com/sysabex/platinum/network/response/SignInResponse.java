/*
 * Typed response carrying a LoginResponseDto, with parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import com.sysabex.platinumapp.client.dto.model.response.LoginResponseDto;

public class SignInResponse extends BaseResponse<LoginResponseDto> {

}
