package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

/**
 * 
 *  Agreement Response Dto
 *
 */
public class AgreementResponseDto extends BaseResponseDto {

}
