/*
 * Extends BaseResponseDto with one deepLink string, which is null until setDeepLink is called. Its
 * format is not checked here.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class DeeplinkResponseDto extends BaseResponseDto {

	private String deepLink;

	public String getDeepLink() {

		return deepLink;
	}

	public void setDeepLink(String deepLink) {

		this.deepLink = deepLink;
	}
}
