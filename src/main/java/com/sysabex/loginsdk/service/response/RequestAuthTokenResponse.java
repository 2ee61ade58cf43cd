package com.sysabex.loginsdk.service.response;

public class RequestAuthTokenResponse extends BaseResponse {

	private String clientSecret;
	private String rememberMeToken;

	public String getClientSecret() {
		return clientSecret;
	}

	public String getRememberMeToken() {
		return rememberMeToken;
	}
}
