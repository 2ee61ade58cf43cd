/*
 * Plain data holder for two remember-me strings on the login page, filled by Gson from the dotted
 * JSON keys given in each SerializedName annotation; both fields start as empty strings, so a key
 * missing from the JSON leaves them empty rather than null.
 */
package com.sysabex.loginsdk.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AppConfigProperties {
	
	@SerializedName(value="loginpage.remeberme.hint")
	private String loginPageRememberMeHint = "";
	public String getLoginPageRememberMeHint() {
		return this.loginPageRememberMeHint;
	}
	public void setLoginPageRememberMeHint(String loginPageRememberMeHint) {
		this.loginPageRememberMeHint = loginPageRememberMeHint;
	}
	
	@SerializedName(value="loginpage.remeberme.text")
	private String loginPageRememberMeText = "";
	public String getLoginPageRememberMeText() {
		if (TextUtils.isEmpty(loginPageRememberMeHint)) {
			return "Beni Hatırla";
		}
		return this.loginPageRememberMeText;
	}
	public void setLoginPageRememberMeText(String loginPageRememberMeText) {
		this.loginPageRememberMeText = loginPageRememberMeText;
	}
}
