package com.sysabex.loginsdk.service.response;

public class RequestRememberMeTokenResponse extends BaseResponse {

	private String rememberMeToken;

	public String getRememberMeToken() {
		return rememberMeToken;
	}
}
