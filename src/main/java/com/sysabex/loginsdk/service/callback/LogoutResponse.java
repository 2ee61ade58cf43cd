package com.sysabex.loginsdk.service.callback;

/**
 * Handed to LoginSdkCallBack.onSuccess after a logout; code is the service's result code.
 */
public class LogoutResponse {

	private final String code;

	public LogoutResponse(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
