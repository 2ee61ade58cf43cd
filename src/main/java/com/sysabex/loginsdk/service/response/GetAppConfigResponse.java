package com.sysabex.loginsdk.service.response;

import com.sysabex.loginsdk.pojo.AppConfigProperties;

public class GetAppConfigResponse extends BaseResponse {

	private String chainId;
	private String sessionId;
	private AppConfigProperties properties;
	private Boolean rememberMeChecked;
	private Boolean showNonSysabexInfo;
	private Boolean skip3gRememberMeScreen;

	public String getChainId() {
		return chainId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public AppConfigProperties getProperties() {
		return properties;
	}

	public Boolean isRememberMeChecked() {
		return rememberMeChecked;
	}

	public Boolean isShowNonSysabexInfo() {
		return showNonSysabexInfo;
	}

	public Boolean isSkip3gRememberMeScreen() {
		return skip3gRememberMeScreen;
	}
}
