package com.sysabex.loginsdk.service.response;

public class LightLoginResponse extends BaseResponse {

	private String authToken;
	private String maskedMsisdn;
	private String sessionId;

	public String getAuthToken() {
		return authToken;
	}

	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}

	public String getSessionId() {
		return sessionId;
	}
}
