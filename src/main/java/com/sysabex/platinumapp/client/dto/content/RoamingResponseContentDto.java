/*
 * Response payload wrapping one RoamingDto of static roaming values. The getter returns null until
 * setStaticValues is called.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.RoamingDto;

public class RoamingResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;

	/** Roaming Static Datas Model */
	private RoamingDto				staticValues;

	public RoamingDto getStaticValues() {
		return staticValues;
	}

	public void setStaticValues(RoamingDto staticValues) {
		this.staticValues = staticValues;
	}

}
