/*
 * Request type with no fields beyond those BaseRequestDto supplies.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class CityRequestDto extends BaseRequestDto {

	private static final long	serialVersionUID	= 1L;

}
