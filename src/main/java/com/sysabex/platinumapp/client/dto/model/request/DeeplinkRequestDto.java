/*
 * Request that adds one webLink string to the base request, stored exactly as given without
 * validation.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class DeeplinkRequestDto extends BaseRequestDto {

	private String	webLink;

	public String getWebLink() {
		return webLink;
	}

	public void setWebLink(String webLink) {
		this.webLink = webLink;
	}

}
