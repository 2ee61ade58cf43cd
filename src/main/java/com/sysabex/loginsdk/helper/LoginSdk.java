/*
 * Logs the user out through two chained network calls. It first requests the app config for the
 * session's appId, then copies the returned session id into the shared LoginSDKSession, and copies
 * the chain id too when the code is "0". Only after that does it ask the server to invalidate the
 * token for that chain, and the invalidate request reads the session id from the same session
 * object, so the order matters. The outcome reaches the caller through the optional
 * LoginSdkCallBack, and the stored remember-me parameters are cleared on success and on either
 * network error. The remaining members are shared string constants.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.callback.LoginSdkCallBack;
import com.sysabex.loginsdk.service.callback.LogoutResponse;
import com.sysabex.loginsdk.service.response.GetAppConfigResponse;
import com.sysabex.loginsdk.service.response.InvalidateTokenResponse;

import org.json.JSONObject;

public class LoginSdk {

	public enum LoginType {
		TcellLoginTypeNonLogin, TcellLoginTypeServiceLogin, TcellLoginTypeRememberMe, TcellLoginTypeLightLoginRememberMe, TcellLoginTypeLightLogin
	}

	/**
	 * Of the constants below, this code reads only SCSS_LOGOUT, which it uses as the log message
	 * after a successful invalidation.
	 */
	public static final String KEY_BACK_BUTTON_DRAWABLE = "backButtonDrawable";
	public static final String KEY_EXIT_BUTTON_DRAWABLE = "exitButtonDrawable";
	public static final String KEY_CAPTCHA_BUTTON_DRAWABLE = "captchaButtonDrawable";
	public static final String KEY_SYSABEX_LOGO_DRAWABLE = "sysabexLogoDrawable";
	public static final String KEY_POSITIVE_BUTTON_COLOR = "positiveButtonColor";
	public static final String KEY_POSITIVE_BUTTON_TEXT_COLOR = "positiveButtonTextColor";
	public static final String KEY_NEGATICE_BUTTON_COLOR = "negativeButtonColor";
	public static final String KEY_NEGATICE_BUTTON_TEXT_COLOR = "negativeButtonTextColor";
	public static final String KEY_CHECKHED_CHECKBOX_BUTTON_DRAWABLE = "checkedCheckBoxButtonDrawable";
	public static final String KEY_UNCHECKHED_CHECKBOX_BUTTON_DRAWABLE = "uncheckedCheckBoxButtonDrawable";
	public static final String KEY_HEADER_TEXT_BACKGROUND_COLOR = "headerTextBackgroundColor";
	public static final String KEY_HEADER_BACKGROUND_COLOR = "headerBackgroundColor";
	public static final String KEY_INPUT_BACKGROUND_COLOR = "inputBackgroundColor";
	public static final String KEY_PAGE_BACKGROUND_COLOR = "pageBackgroundColor";
	public static final String KEY_PAGE_TEXT_COLOR = "pageTextColor";
	public static final String KEY_SHOW_LOGIN_PAGE = "showLoginPage";
	public static final String KEY_FREE_TEXT = "freeText";
	public static final String KEY_SHOW_FREE_TEXT = "showFreeText";
	public static final String KEY_FONT_PATH = "fontPath";
	public static final String KEY_HEADER_TITLE = "headerTitle";
	public static final String KEY_HEADER_TEXT_COLOR = "headerTextColor";
	public static final String KEY_DLL = "dll";
	public static final String KEY_ENV = "Env";
	public static final String KEY_HINT_TEXT_COLOR = "hintTextColor";
	public static final String KEY_APP_ID = "appId";
	public static final String KEY_HIDE_PRELOADER = "hidePreloader";
	public static final String KEY_AUTH_TOKEN = "authToken";
	public static final String KEY_CLIENT_SECRET = "clientSecret";
	public static final String KEY_IS_DIRECT_LOGIN = "isDirectLogin";
	public static final String KEY_IS_LOGOUT = "isLogout";
	public static final String KEY_ENV_PROD = "PROD";
	public static final String SCSS_LOGOUT = "logout success";
	public static final String ERR_LOGOUT = "Logout Failed";
	public static final String SCSS_REMEMBER_ME_ = "LightLogin without rememberMe Success";
	public static final String SCSS_SERVICE_LOGIN = "ServiceLogin Success Success";
	public static final String ERR_CANCELED = "Canceled";
	public static final String SCSS_AUTH_TOKEN_REMEMBER_ME = "AuthToken with rememberMe Success";
	public static final String ERR_APPCONFIG_REQ = "getappconfig Failed";
	public static final String ERR_REQ_AUTHTOKEN_ = "RequestAuthToken Failed";
	public static final String ERR_LIGHTLOGIN_NOT3G = "LightLogin Failed"; 
	public static final String ERR_LIGHTLOGIN_LOGINFORCE_ = "skip light login is true and loginForce=false";
	public static final String ERR_LIGHTLOGIN_ = "LightLogin Failed";
	
	public static final String KEY_SUCCESS = "success";
	public static final String KEY_CODE = "code";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_LOGIN_TYPE = "loginType";
	
	
	public static final String FREE_TEXT_CLICK = "freeTextButtonClicked";
	
	/**
	 * Returns at once, and the result arrives later on the listeners. A null callBack is allowed:
	 * the flow still runs but reports nothing.
	 */
	public static void logOut(final Context context, final LoginSdkCallBack<LogoutResponse> callBack) {

		String appId = LoginSDKSession.getSession().getAppId();
		Listener<JSONObject> listenerGetAppConfig = new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject jsonObject) {
				Gson gson = new GsonBuilder().create();
				String response = jsonObject.toString();
				LogUtils.logD("<---response :postGetAppConfig" + response + "<---");
				GetAppConfigResponse getAppConfigResponse = gson.fromJson(response, GetAppConfigResponse.class);

				LoginSDKSession session = LoginSDKSession.getSession();
				// The session id is overwritten whatever the code is, because postInvalidateToken
				// puts the session's current sessionId into its request body.
				session.setSessionId(getAppConfigResponse.getSessionId());

				// On any other code, the chain id already held in the session is kept and the
				// invalidate call still goes out with it. postInvalidateToken leaves an empty
				// chain id out of the body.
				if ("0".equals(getAppConfigResponse.getCode())) {
					session.setChainId(getAppConfigResponse.getChainId());
				}

				Listener<JSONObject> listenerInvalidateToken = new Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject jsonObject) {

						Gson gson = new GsonBuilder().create();

						String responseInValidate = jsonObject.toString();
						LogUtils.logD("<---response :postInvalidateToken" + responseInValidate + "<---");
						InvalidateTokenResponse pojoResponse = gson.fromJson(responseInValidate,
								InvalidateTokenResponse.class);
						// A response without a code is treated as an error and reaches onFail.
						if ("0".equalsIgnoreCase(pojoResponse.getCode())) {

							// Success requires code "0", compared ignoring case. The remember-me
							// parameters are then deleted and the code is handed back in a
							// LogoutResponse.
							Log.i("LoginSDKMainActivity ", SCSS_LOGOUT);
							CommonFunctions.deleteRememberMeParams();

							if (callBack != null) {
								callBack.onSuccess(new LogoutResponse(pojoResponse.getCode()));
							}
						} else {
							// A reply with a code other than "0" reports failure but, unlike the
							// network error paths, leaves the remember-me parameters in place.
							if (callBack != null) {
								callBack.onFail(new Exception("invalidateToken got error"));
							}
						}

					}
				};

				// A network or HTTP failure of the invalidate call still clears the remember-me
				// parameters before reporting, and the exception wraps the Volley error's cause.
				ErrorListener errorListenerInvalidate = new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						Log.i("LoginSDKMainActivity ", "logout failed");
						CommonFunctions.deleteRememberMeParams();
						if (callBack != null) {
							callBack.onFail(new Exception(error.getCause()));
						}
					}
				};

				// Passes null for the remember-me token, so the body carries the chain id (when
				// not empty) plus the session and device ids.
				LoginSDKRequestHelper.postInvalidateToken(context, null, session.getChainId(), listenerInvalidateToken,
						errorListenerInvalidate);
			}

		};
		// If the config call itself fails, no invalidate request is sent. The parameters are still
		// cleared and failure is reported, in the same way as the invalidate error path.
		ErrorListener errorListenerGetAppConfig = new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				Log.i("LoginSDKMainActivity ", "logout failed");
				CommonFunctions.deleteRememberMeParams();
				if (callBack != null) {
					callBack.onFail(new Exception(error.getCause()));
				}
			}
		};

		// Starts the chain, and getUrl picks the host from the session's environment.
		LoginSDKRequestHelper.postGetAppConfig(context, appId, listenerGetAppConfig, errorListenerGetAppConfig);

	}

	
}
