/*
 * Plain data holder, neither Parcelable nor a BaseResponse, for a control document with a login
 * flag, per-platform force-update flags and version parameters, paired En and Tr title,
 * description and button texts, and a nested status. Each top-level field and each field of the
 * three nested classes is public and has a matching getter and setter, so values can be set either
 * directly or through the accessors. Every flag, code and version value is kept as a String, so
 * callers must parse or compare these values themselves.
 */
package com.sysabex.platinum.network.response;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class GetControlJsonResponse {

	/**
	 * Flag held as text rather than a boolean, so any check on it is a string comparison in the
	 * caller.
	 */
	public String allowLogin;
	/**
	 * Android force-update flag, also a String; iosForceUpdate is its counterpart for the other
	 * platform.
	 */
	public String androidForceUpdate;
	/**
	 * Version bounds, package name and target URL for Android; same shape as iosParameters.
	 */
	public AndroidParameters androidParameters;
	public String buttonTextEn;
	public String buttonTextTr;
	public String descriptionEn;
	public String descriptionTr;
	public String iosForceUpdate;
	public IosParameters iosParameters;
	/**
	 * Nested status with a code and En and Tr messages; distinct from the Parcelable
	 * ResponseStatus used by BaseResponse.
	 */
	public Status status;
	public String titleEn;
	public String titleTr;

	public String getAllowLogin() {
		return allowLogin;
	}

	public String getAndroidForceUpdate() {
		return androidForceUpdate;
	}

	public AndroidParameters getAndroidParameters() {
		return androidParameters;
	}

	public String getButtonTextEn() {
		return buttonTextEn;
	}

	public String getButtonTextTr() {
		return buttonTextTr;
	}

	public String getDescriptionEn() {
		return descriptionEn;
	}

	public String getDescriptionTr() {
		return descriptionTr;
	}

	public String getIosForceUpdate() {
		return iosForceUpdate;
	}

	public IosParameters getIosParameters() {
		return iosParameters;
	}

	public Status getStatus() {
		return status;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public String getTitleTr() {
		return titleTr;
	}

	public void setAllowLogin(String allowLogin) {
		this.allowLogin = allowLogin;
	}

	public void setAndroidForceUpdate(String androidForceUpdate) {
		this.androidForceUpdate = androidForceUpdate;
	}

	public void setAndroidParameters(AndroidParameters androidParameters) {
		this.androidParameters = androidParameters;
	}

	public void setButtonTextEn(String buttonTextEn) {
		this.buttonTextEn = buttonTextEn;
	}

	public void setButtonTextTr(String buttonTextTr) {
		this.buttonTextTr = buttonTextTr;
	}

	public void setDescriptionEn(String descriptionEn) {
		this.descriptionEn = descriptionEn;
	}

	public void setDescriptionTr(String descriptionTr) {
		this.descriptionTr = descriptionTr;
	}

	public void setIosForceUpdate(String iosForceUpdate) {
		this.iosForceUpdate = iosForceUpdate;
	}

	public void setIosParameters(IosParameters iosParameters) {
		this.iosParameters = iosParameters;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public void setTitleTr(String titleTr) {
		this.titleTr = titleTr;
	}

	/**
	 * Non-static inner class, so creating an instance in Java requires an enclosing
	 * GetControlJsonResponse instance.
	 */
	public class AndroidParameters {

		/**
		 * Version codes are Strings, and comparing them as text misorders values of different
		 * length: for example, "9" sorts after "10". Parse them to numbers before comparing.
		 */
		public String appMaxVersionCode;
		public String appMinVersionCode;
		public String packageName;
		public String targetPackageUrl;

		public String getAppMaxVersionCode() {
			return appMaxVersionCode;
		}

		public String getAppMinVersionCode() {
			return appMinVersionCode;
		}

		public String getPackageName() {
			return packageName;
		}

		public String getTargetPackageUrl() {
			return targetPackageUrl;
		}

		public void setAppMaxVersionCode(String appMaxVersionCode) {
			this.appMaxVersionCode = appMaxVersionCode;
		}

		public void setAppMinVersionCode(String appMinVersionCode) {
			this.appMinVersionCode = appMinVersionCode;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setTargetPackageUrl(String targetPackageUrl) {
			this.targetPackageUrl = targetPackageUrl;
		}

	}

	/**
	 * Same four fields as AndroidParameters, kept as a separate non-static inner class for the iOS
	 * values.
	 */
	public class IosParameters {

		public String appMaxVersionCode;
		public String appMinVersionCode;
		public String packageName;
		public String targetPackageUrl;

		public String getAppMaxVersionCode() {
			return appMaxVersionCode;
		}

		public String getAppMinVersionCode() {
			return appMinVersionCode;
		}

		public String getPackageName() {
			return packageName;
		}

		public String getTargetPackageUrl() {
			return targetPackageUrl;
		}

		public void setAppMaxVersionCode(String appMaxVersionCode) {
			this.appMaxVersionCode = appMaxVersionCode;
		}

		public void setAppMinVersionCode(String appMinVersionCode) {
			this.appMinVersionCode = appMinVersionCode;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setTargetPackageUrl(String targetPackageUrl) {
			this.targetPackageUrl = targetPackageUrl;
		}

	}

	/**
	 * Also non-static; code here is a String, unlike the int code in ResponseStatus.
	 */
	public class Status {

		public String code;
		public String messageEn;
		public String messageTr;

		public String getCode() {
			return code;
		}

		public String getMessageEn() {
			return messageEn;
		}

		public String getMessageTr() {
			return messageTr;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setMessageEn(String messageEn) {
			this.messageEn = messageEn;
		}

		public void setMessageTr(String messageTr) {
			this.messageTr = messageTr;
		}

	}
}
