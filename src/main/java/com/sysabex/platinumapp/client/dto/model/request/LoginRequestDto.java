/*
 * Login request that adds an auth token, carrier, connection and login type to the base request,
 * all plain strings stored without checks.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class LoginRequestDto extends BaseRequestDto {

	/**
	 * Java serialization uses this fixed value instead of computing one from the class shape, so
	 * adding fields does not change it.
	 */
	private static final long	serialVersionUID	= 1L;
	private String				authToken;
	private String				carrier;
	private String				connection;
	private String				loginType;

	public String getAuthToken() {
		return authToken;
	}

	public String getCarrier() {
		return carrier;
	}

	public String getConnection() {
		return connection;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

}
