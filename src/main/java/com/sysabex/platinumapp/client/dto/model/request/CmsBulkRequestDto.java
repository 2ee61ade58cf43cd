/*
 * Request type that adds no fields or methods to BaseRequestDto.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class CmsBulkRequestDto extends BaseRequestDto {

}
