package com.sysabex.loginsdk.service.response;

public class ServiceLoginResponse extends BaseResponse {

	private String authToken;
	private String rememberMeToken;
	private String sessionId;
	private Boolean showCaptcha;

	public String getAuthToken() {
		return authToken;
	}

	public String getRememberMeToken() {
		return rememberMeToken;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Boolean isShowCaptcha() {
		return showCaptcha;
	}
}
