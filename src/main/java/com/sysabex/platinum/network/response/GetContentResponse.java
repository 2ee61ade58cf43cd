/*
 * Typed response carrying a ContentResponseDto, with parceling from BaseResponse.
 */
package com.sysabex.platinum.network.response;

import com.sysabex.platinumapp.client.dto.model.response.ContentResponseDto;

public class GetContentResponse extends BaseResponse<ContentResponseDto>{

}
