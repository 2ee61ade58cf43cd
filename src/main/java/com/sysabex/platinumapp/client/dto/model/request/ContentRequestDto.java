/*
 * Request that adds a single platinumCustomerType string to the base request fields.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class ContentRequestDto extends BaseRequestDto {

	/**
	 * This is a free-form string rather than an enum, so any value passes through unchecked, and
	 * it is null when unset.
	 */
	private String	platinumCustomerType;

	public String getPlatinumCustomerType() {
		return platinumCustomerType;
	}

	public void setPlatinumCustomerType(String platinumCustomerType) {
		this.platinumCustomerType = platinumCustomerType;
	}

	@Override
	public String toString() {
		return "ContentRequestDto [platinumCustomerType=" + platinumCustomerType + "]";
	}

}
