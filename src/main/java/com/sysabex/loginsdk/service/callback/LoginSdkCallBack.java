package com.sysabex.loginsdk.service.callback;

/**
 * Result of an SDK action that runs in the background, such as LoginSdk.logOut.
 */
public interface LoginSdkCallBack<T> {

	void onSuccess(T response);

	void onFail(Exception e);
}
