/*
 * Carries an HTTP status code, a result code and a message, all as strings, with a toString that
 * prints all three fields.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class Status  extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor keeps these defaults, so a new Status reads as HTTP "200" with
	 * result code "0" and a null message.
	 */
	private String httpStatusCode = "200";
	private String resultCode = "0";
	private String resultMessage;

	public Status() {
	}

	public String getHttpStatusCode() {
		return httpStatusCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setHttpStatusCode(String httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	@Override
	public String toString() {
		return "Status [httpStatusCode=" + httpStatusCode + ", resultCode=" + resultCode + ", resultMessage="
				+ resultMessage + "]";
	}

	/**
	 * Sets all three fields exactly as given, so passing null replaces the defaults with null.
	 */
	public Status(String httpStatusCode, String resultCode, String resultMessage) {
		this.httpStatusCode = httpStatusCode;
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}

}
