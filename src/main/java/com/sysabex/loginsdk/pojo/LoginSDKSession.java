/*
 * Process-wide session store for the login SDK: one lazily created instance reached through
 * getSession carries identifiers, tokens and error details alongside the look of the login screens
 * (colors, drawables, typeface path). Callers write values through setters and read them back
 * later from anywhere in the SDK, so all state lives in this single shared object until the
 * process ends or clearAppSpecificData wipes part of it. No setter validates its input; each field
 * holds whatever was last stored, including null.
 */
package com.sysabex.loginsdk.pojo;

import android.graphics.drawable.GradientDrawable;

import com.sysabex.loginsdk.helper.LoginFlow;

public class LoginSDKSession {

	/**
	 * Starts as "TEST" and stays so until setEnv is called; nothing in this class changes it on
	 * its own.
	 */
	private String env = "TEST";
	/**
	 * Backs getSession; being static, every caller of getSession sees the same fields for the life
	 * of the process.
	 */
	private static LoginSDKSession sessionVariable;

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * values set in one screen are visible in the next.
	 */
	public static LoginSDKSession getSession() {
		if (sessionVariable == null) {
			sessionVariable = new LoginSDKSession();
		}
		return sessionVariable;
	}

	private String uniqueId;
	public String getUniqueId() {
		return this.uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	
	private String sessionId;
	public String getSessionId() {
		return this.sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	private String appId;	
	public String getAppId() {
		return this.appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	/**
	 * Boxed Boolean, so it is null until set; unboxing the getter's result into a boolean before
	 * any setter ran throws NullPointerException. The same holds for skip3gRememberMeScreen,
	 * showCaptcha, showCaptchaChangePass and showNonSysabexInfo.
	 */
	private Boolean isRememberMeChecked;
	public Boolean getIsRememberMeChecked() {
		return this.isRememberMeChecked;
	}
	public void setIsRememberMeChecked(Boolean isRememberMeChecked) {
		this.isRememberMeChecked = isRememberMeChecked;
	}
	
	private String freeText;
	public String getFreeText() {
		return freeText;
	}
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}
	
	private String authToken;
	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	private String maskedMsisdn;
	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}
	public void setMaskedMsisdn(String maskedMsisdn) {
		this.maskedMsisdn = maskedMsisdn;
	}
	
	private String encMsisdn;
	public String getEncMsisdn() {
		return encMsisdn;
	}
	public void setEncMsisdn(String encMsisdn) {
		this.encMsisdn = encMsisdn;
	}
	
	/**
	 * Holds the reference passed in, not a copy, so later changes made to that AppConfigProperties
	 * object show up here too; null until set.
	 */
	private AppConfigProperties properties;
	public AppConfigProperties getProperties() {
		return properties;
	}
	public void setProperties(AppConfigProperties properties) {
		this.properties = properties;
	}
	
	private String clientSecretFromBackend;
	public String getClientSecretFromBackend() {
		return clientSecretFromBackend;
	}
	public void setClientSecretFromBackend(String clientSecretFromBackend) {
		this.clientSecretFromBackend = clientSecretFromBackend;
	}
	
	/**
	 * The client secret and remember-me token from the backend are not touched by
	 * clearAppSpecificData, so they outlast a session reset.
	 */
	private String rememberMeTokenFromBackend;
	public String getRememberMeTokenFromBackend() {
		return rememberMeTokenFromBackend;
	}
	public void setRememberMeTokenFromBackend(String rememberMeTokenFromBackend) {
		this.rememberMeTokenFromBackend = rememberMeTokenFromBackend;
	}
	
	private String chainId;
	public String getChainId() {
		return chainId;
	}
	public void setChainId(String chainId) {
		this.chainId = chainId;
	}
	
	private Boolean skip3gRememberMeScreen;
	public Boolean getSkip3gRememberMeScreen() {
		return skip3gRememberMeScreen;
	}
	public void setSkip3gRememberMeScreen(Boolean skip3gRememberMeScreen) {
		this.skip3gRememberMeScreen = skip3gRememberMeScreen;
	}
	
	/**
	 * Kept as a String rather than a Boolean, so callers compare text; null until set, like
	 * hidePreloader and loginForce.
	 */
	private String isDirectLogin;
	public String getIsDirectLogin() {
		return isDirectLogin;
	}
	public void setIsDirectLogin(String isDirectLogin) {
		this.isDirectLogin = isDirectLogin;
	}
	
	private String hidePreloader;

	public String getHidePreloader() {
		return hidePreloader;
	}

	public void setHidePreloader(String hidePreloader) {
		this.hidePreloader = hidePreloader;
	}
	
	/**
	 * Starts at LoginFlow.NON_LOGIN, so getLoginFlow returns that value, not null, until another
	 * flow is set.
	 */
	private LoginFlow loginFlow = LoginFlow.NON_LOGIN;

	public LoginFlow getLoginFlow() {
		return loginFlow;
	}

	public void setLoginFlow(LoginFlow loginFlow) {
		this.loginFlow = loginFlow;
	}
	
	private Boolean showCaptcha;
	
	public Boolean getShowCaptcha() {
		return showCaptcha;
	}

	public void setShowCaptcha(Boolean showCaptcha) {
		this.showCaptcha = showCaptcha;
	}
	
	private Boolean showCaptchaChangePass;
	
	public Boolean getShowCaptchaChangePass() {
		return showCaptchaChangePass;
	}

	public void setShowCaptchaChangePass(Boolean showCaptchaChangePass) {
		this.showCaptchaChangePass = showCaptchaChangePass;
	}
	
	private Boolean showNonSysabexInfo;
	
	public Boolean getShowNonSysabexInfo() {
		return showNonSysabexInfo;
	}

	public void setShowNonSysabexInfo(Boolean showNonSysabexInfo) {
		this.showNonSysabexInfo = showNonSysabexInfo;
	}
	
	/**
	 * The int style fields start at 0 and keep it until set; callers get 0, not an error, if the
	 * host app never supplied a value.
	 */
	private int sysabexLogoDrawable;
	
	public int getSysabexLogoDrawable() {
		return sysabexLogoDrawable;
	}

	public void setSysabexLogoDrawable(int sysabexLogoDrawable) {
		this.sysabexLogoDrawable = sysabexLogoDrawable;
	}

	private int headerTextColor;
	
	public int getHeaderTextColor() {
		return headerTextColor;
	}

	public void setHeaderTextColor(int headerTextColor) {
		this.headerTextColor = headerTextColor;
	}

	/**
	 * The setter for this field sits below setHeaderTitle; the header title pair is interleaved
	 * with this field's getter and setter.
	 */
	private int headerBackgroundColor;
	
	public int getHeaderBackgroundColor() {
		return headerBackgroundColor;
	}

	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}
	
	private String headerTitle;
	
	public String getHeaderTitle() {
		return headerTitle;
	}

	public void setHeaderBackgroundColor(int headerBackgroundColor) {
		this.headerBackgroundColor = headerBackgroundColor;
	}

	private int pageBackgroundColor;
	
	public int getPageBackgroundColor() {
		return pageBackgroundColor;
	}

	public void setPageBackgroundColor(int pageBackgroundColor) {
		this.pageBackgroundColor = pageBackgroundColor;
	}

	private int pageTextColor;
	
	public int getPageTextColor() {
		return pageTextColor;
	}

	public void setPageTextColor(int pageTextColor) {
		this.pageTextColor = pageTextColor;
	}

	private int headerTextBackgroundColor;
	
	public int getHeaderTextBackgroundColor() {
		return headerTextBackgroundColor;
	}

	public void setHeaderTextBackgroundColor(int headerTextBackgroundColor) {
		this.headerTextBackgroundColor = headerTextBackgroundColor;
	}
	
	private int backButtonDrawable;

	public int getBackButtonDrawable() {
		return backButtonDrawable;
	}

	public void setBackButtonDrawable(int backButtonDrawable) {
		this.backButtonDrawable = backButtonDrawable;
	}
	
	private int captchaButtonDrawable;

	public int getCaptchaButtonDrawable() {
		return captchaButtonDrawable;
	}

	public void setCaptchaButtonDrawable(int captchaButtonDrawable) {
		this.captchaButtonDrawable = captchaButtonDrawable;
	}

	private int positiveButtonTextColor;
	
	public int getPositiveButtonTextColor() {
		return positiveButtonTextColor;
	}

	public void setPositiveButtonTextColor(int positiveButtonTextColor) {
		this.positiveButtonTextColor = positiveButtonTextColor;
	}
	
	/**
	 * Null until set, like the other GradientDrawable fields; unlike the int style fields there is
	 * no zero fallback.
	 */
	private GradientDrawable positiveButtonDrawable;
	
	public GradientDrawable getPositiveButtonDrawable() {
		return positiveButtonDrawable;
	}

	public void setPositiveButtonDrawable(GradientDrawable positiveButtonDrawable) {
		this.positiveButtonDrawable = positiveButtonDrawable;
	}

	private int negativeButtonTextColor;
	
	public int getNegativeButtonTextColor() {
		return negativeButtonTextColor;
	}

	public void setNegativeButtonTextColor(int negativeButtonTextColor) {
		this.negativeButtonTextColor = negativeButtonTextColor;
	}
	
	private GradientDrawable negativeButtonDrawable;
	
	public GradientDrawable getNegativeButtonDrawable() {
		return negativeButtonDrawable;
	}

	public void setNegativeButtonDrawable(GradientDrawable negativeButtonDrawable) {
		this.negativeButtonDrawable = negativeButtonDrawable;
	}

	private int exitButtonDrawable;
	
	public int getExitButtonDrawable() {
		return exitButtonDrawable;
	}

	public void setExitButtonDrawable(int exitButtonDrawable) {
		this.exitButtonDrawable = exitButtonDrawable;
	}

	private int hintTextColor;
	
	public int getHintTextColor() {
		return hintTextColor;
	}

	public void setHintTextColor(int hintTextColor) {
		this.hintTextColor = hintTextColor;
	}
	
	private GradientDrawable inputBackgroundColorDrawable;
	
	public GradientDrawable getInputBackgroundColorDrawable() {
		return inputBackgroundColorDrawable;
	}

	public void setInputBackgroundColorDrawable(GradientDrawable inputBackgroundColorDrawable) {
		this.inputBackgroundColorDrawable = inputBackgroundColorDrawable;
	}

	private int checkedCheckBoxButtonDrawable;

	public int getCheckedCheckBoxButtonDrawable() {
		return checkedCheckBoxButtonDrawable;
	}

	public void setCheckedCheckBoxButtonDrawable(int checkedCheckBoxButtonDrawable) {
		this.checkedCheckBoxButtonDrawable = checkedCheckBoxButtonDrawable;
	}

	private int uncheckedCheckBoxButtonDrawable;
	
	public int getUncheckedCheckBoxButtonDrawable() {
		return uncheckedCheckBoxButtonDrawable;
	}

	public void setUncheckedCheckBoxButtonDrawable(int uncheckedCheckBoxButtonDrawable) {
		this.uncheckedCheckBoxButtonDrawable = uncheckedCheckBoxButtonDrawable;
	}

	/**
	 * Only the path string is kept here; loading a typeface from it is left to the caller.
	 */
	private String typefacePath;
	
	public String getTypefacePath() {
		return typefacePath;
	}

	public void setTypefacePath(String typefacePath) {
		this.typefacePath = typefacePath;
	}
	
	private String loginForce;
	
	public String getLoginForce() {
		return loginForce;
	}

	public void setLoginForce(String loginForce) {
		this.loginForce = loginForce;
	}
	
	private String dll;
	
	public String getDll() {
		return dll;
	}

	public void setDll(String dll) {
		this.dll = dll;
	}

	/**
	 * Error code and message travel with the session; both are reset to null by
	 * clearAppSpecificData.
	 */
	private String errorCode;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	
	/**
	 * Nulls six fields (error code and message, session id, auth token, and both msisdn forms)
	 * while appId, uniqueId, chainId, the backend secret and remember-me token, flags and all
	 * styling stay set. It writes to the static instance rather than this, so getSession must have
	 * run first; otherwise sessionVariable is null and the first call throws NullPointerException.
	 */
	public void clearAppSpecificData() {
		sessionVariable.setErrorCode(null);
		sessionVariable.setErrorMessage(null);
		sessionVariable.setSessionId(null);
		sessionVariable.setAuthToken(null);
		sessionVariable.setMaskedMsisdn(null);
		sessionVariable.setEncMsisdn(null);
	}
	
	/**
	 * Returns "TEST" unless setEnv changed it; clearAppSpecificData leaves it alone.
	 */
	public String getEnv() {
		return env;
	}

	public void setEnv(String env) {
		this.env = env;
	}
}
