/*
 * Declares no members; all response data comes from BaseResponseDto.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class PermissionSaveResponseDto extends BaseResponseDto {

}
