/*
 * Login request payload carrying an auth token, carrier, connection and login type as plain
 * strings, each null until set. No value is checked or parsed here.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class LoginRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private String authToken;
	private String carrier;
	private String connection;
	/**
	 * The login type is a free-form string rather than an enum, so any value, including null or an
	 * empty string, can be set.
	 */
	private String loginType;
	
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
