package com.sysabex.loginsdk.service.response;

/**
 * Fields every service answer carries, read by Gson from the JSON body: the result code ("0" is
 * success, see ErrorCodes) and a message to show.
 */
public class BaseResponse {

	private String code;

	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
