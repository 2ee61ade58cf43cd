package com.sysabex.loginsdk.service.response;

public class GetRememberMeInformationResponse extends BaseResponse {

	private String clientSecret;
	private String encMsisdn;
	private String maskedMsisdn;
	private String rememberMeToken;

	public String getClientSecret() {
		return clientSecret;
	}

	public String getEncMsisdn() {
		return encMsisdn;
	}

	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}

	public String getRememberMeToken() {
		return rememberMeToken;
	}
}
