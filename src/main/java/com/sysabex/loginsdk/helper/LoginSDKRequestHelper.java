package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.ServicePaths;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Helper for all services of the sdk.
 *
 */
public class LoginSDKRequestHelper {

	/**
	 * Get captcha image from the server, start a new Image Request to the url
	 * and add response listener to change imageView's bitmap
	 * 
	 * @param context
	 *            Context of the activity
	 * @param imageView
	 *            imageView that will be set after response has come.
	 */
	public static void getCaptcha(Context context, final ImageView imageView) {

		// Session id and device id are concatenated without URL encoding, so both are assumed to
		// hold only query-safe characters.
		String url = getUrl(ServicePaths.URL_CAPTCHA) + "?sessionId=" + LoginSDKSession.getSession().getSessionId() + "&deviceUniqueId="
				+ LoginSDKSession.getSession().getUniqueId();

		// Passing 0, 0 as max width and height makes Volley decode the bitmap at full size, and a
		// null config leaves the decode format to Volley's default.
		ImageRequest imageRequest = new ImageRequest(url, new Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap response) {

				imageView.setImageBitmap(response);
			}
		}, 0, 0, null, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A failed captcha load only prints the error; the image view keeps whatever
				// bitmap it already showed.
				System.out.println(error);
			}
		});
		// The request goes through the shared queue with the default tag, so cancelPendingRequests
		// on that tag also drops captcha loads.
		RequestHelper.getRequestHelper().addToRequestQueue(imageRequest, context);

	}

	/**
	 * Returns the requested url according to environment value. The setting loginsdk.url (system
	 * property) replaces the environment's host, e.g. to point the SDK at a server on this machine.
	 * 
	 * @param path
	 *            path to add url
	 * @return final url using environment value
	 */
	private static String getUrl(String path) {

		// Any environment value other than exactly "PROD", including null or lowercase "prod",
		// selects the test host.
		if ("PROD".equals(LoginSDKSession.getSession().getEnv())) {
			// The final URL is host + prefix + path + suffix; for example, with prefix "a/", path
			// "login" and suffix ".json" it ends in "a/login.json".
			return System.getProperty("loginsdk.url", "https://prod.login-service.example/") + ServicePaths.loginPathPrefix + path + ServicePaths.loginPathSuffix;
		} else {
			return System.getProperty("loginsdk.url", "https://test.login-service.example/") + ServicePaths.loginPathPrefix + path + ServicePaths.loginPathSuffix;
		}

	}

	/**
	 * Handles change password request helper. Adds url to the queue.
	 * 
	 * @param context
	 *            context of the app
	 * @param msisdn
	 *            msisdn of the user
	 * @param oldPassword
	 *            old password of the user
	 * @param newPassword
	 *            new password of the user
	 * @param captchaToken
	 *            captcha token
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postChangePassword(Context context, String msisdn, String oldPassword, String newPassword,
			String captchaToken, Listener<JSONObject> listener, ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_CHANGE_PASSWORD);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// An empty or null msisdn falls back to the session's encrypted msisdn, so exactly one of
		// the two keys is sent, never both.
		if (!TextUtils.isEmpty(msisdn)) {
			map.put("msisdn", msisdn);
		} else {
			map.put("encryptedMsisdn", LoginSDKSession.getSession().getEncMsisdn());
		}
		map.put("oldPassword", oldPassword);
		map.put("newPassword", newPassword);
		map.put("captchaToken", captchaToken);
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles decideLoginType service and adds the request to the queue
	 * 
	 * @param context
	 *            Context of the application
	 * @param authToken
	 *            the authtoken to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postDecideLoginType(Context context, String authToken, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_DECIDE_LOGINTYPE);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Unlike most calls here, no session id or device id is attached to this request.
		map.put("authToken", authToken);
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles getAppConfig service and add the request to the queue
	 * 
	 * @param context
	 *            Context of the activity
	 * @param appId
	 *            appId to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postGetAppConfig(Context context, String appId, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_GET_APP_CHAIN_ID);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles invalidate token service and adds the request to the queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param rememberMeToken
	 *            the rememberMeToken to be added into request
	 * @param chainId
	 *            Id of the chain, sent only when not empty
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postInvalidateToken(Context context, String rememberMeToken, String chainId,
			Listener<JSONObject> listener, ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_INVALIDATE_TOKEN);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("rememberMeToken", rememberMeToken);
		// An empty chain id is left out of the body rather than sent as an empty string.
		if (!TextUtils.isEmpty(chainId)) {
			map.put("chainId", chainId);
		}
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles Light Login service and adds the request to the queue
	 * 
	 * @param context
	 *            context of the activity
	 * @param appId
	 *            appId to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postLightLogin(Context context, String appId, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_LIGHT_LOGIN);

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handle remember me information service
	 * 
	 * @param context
	 *            Context of the activity
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 * @param chainId
	 *            chainId to be added into request
	 */
	public static void postRememberMeInformation(Context context, String chainId, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_REMEMBER_ME_INFO);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		// The chain id is put even when null; JSONObject drops null map values, so the key is then
		// simply absent.
		map.put("chainId", chainId);
		// API version 2
		map.put("version", 2);
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles the requestAuthToken service request and adds it into the queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param appId
	 *            appId to be added into request
	 * @param chainId
	 *            chainId to be added into request
	 * @param clientSecret
	 *            clientSecret to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */

	public static void postRequestAuthToken(Context context, String appId, String chainId, String clientSecret,
			Listener<JSONObject> listener, ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_REQUEST_AUTH_TOKEN);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		map.put("chainId", chainId);
		// clientSecret is sent only when non-empty, so callers without a secret can pass null or
		// "".
		if (!TextUtils.isEmpty(clientSecret)) {
			map.put("clientSecret", clientSecret);
		}
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles the request rememberMe token service request and adds it to the
	 * request queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param authToken
	 *            authToken to be added to the queue
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */

	public static void postRequestRememberMeToken(Context context, String authToken, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_REQUEST_REMEMBER_ME_TOKEN);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("authToken", authToken);
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles sendEmail service and adds it into the queue.
	 * 
	 * @param context
	 *            Context of the application
	 * @param email
	 *            email to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postSendEmail(Context context, String email, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_SEND_EMAIL);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Only the email is sent, with no session id or device id.
		map.put("email", email);

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles send OTP service and adds it into the queue.
	 * 
	 * @param context
	 *            Context of the activity
	 * @param msisdn
	 *            msisdn to be used in request, sent only when not empty
	 * @param encryptedMsisdn
	 *            encryptedMsisdn to be used in request, sent only when not
	 *            empty
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postSendOTP(Context context, String msisdn, String encryptedMsisdn,
			Listener<JSONObject> listener, ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_SEND_OTP);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Both msisdn fields are optional and independent; if both are empty the request carries
		// neither.
		if (!TextUtils.isEmpty(msisdn)) {
			map.put("msisdn", msisdn);
		}
		if (!TextUtils.isEmpty(encryptedMsisdn)) {
			map.put("encryptedMsisdn", encryptedMsisdn);
		}

		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());
		// The app id comes from the session here, not from a parameter, so it must already be set
		// before OTP is requested.
		map.put("appId", LoginSDKSession.getSession().getAppId());

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles service login request and adds it into the queue.
	 * 
	 * @param context
	 *            Context of the activity
	 * @param appId
	 *            appId to be added into request
	 * @param phone
	 *            Phone to be added into request, if number contains '*' char
	 *            then the session's encryptedMsisdn is sent instead.
	 *            Otherwise it is sent as username.
	 * @param password
	 *            password to be added into request
	 * @param captchaToken
	 *            captcha token to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 * @param rememberMe
	 *            whether rememberMe is requested
	 */
	public static void postServiceLogin(Context context, String appId, String phone, String password,
			boolean rememberMe, String captchaToken, Listener<JSONObject> listener, ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_SERVICE_LOGIN);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		// phone must not be null, or contains throws. A phone containing '*' is treated as a
		// masked number, and the session's encrypted msisdn replaces it.
		if (!phone.contains("*")) {
			map.put("username", phone);
		} else {
			map.put("encryptedMsisdn", LoginSDKSession.getSession().getEncMsisdn());
		}
		map.put("password", password);
		// Stored as a Boolean, so the JSON body carries a true or false literal, not a string.
		map.put("rememberMe", rememberMe);
		map.put("captchaToken", captchaToken);
		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());

		sendToQueue(context, listener, errorListener, url, map);

	}

	/**
	 * Handles take password request and adds it into the queue.
	 * 
	 * @param context
	 *            context of the application
	 * @param encryptedMsisdn
	 *            encrypted msisdn to send in request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postTakePassword(Context context, String encryptedMsisdn, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_TAKE_PASSWORD);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("encryptedMsisdn", encryptedMsisdn);

		map.put("sessionId", LoginSDKSession.getSession().getSessionId());
		map.put("deviceUniqueId", LoginSDKSession.getSession().getUniqueId());

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles verify Email service and add the request to the queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param email
	 *            email to be added into request
	 * @param appId
	 *            appId to be added into request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postVerifyEmail(Context context, String email, String appId, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_VERIFY_EMAIL);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("email", email);
		map.put("appId", appId);

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Handles veridy OTP service and add it to the queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param pin
	 *            PIN to be used in request
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 */
	public static void postVerifyOTP(Context context, String pin, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		String url = getUrl(ServicePaths.URL_VERIFY_OTP);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Only the PIN is sent; the server has to tie it to the earlier OTP request by some other
		// means.
		map.put("pin", pin);

		sendToQueue(context, listener, errorListener, url, map);
	}

	/**
	 * Helper will send the constructed url to the queue.
	 * 
	 * @param context
	 *            context of the activity
	 * @param listener
	 *            listener to handle responses after request sent
	 * @param errorListener
	 *            listener to handle error responses
	 * @param url
	 *            requested url
	 * @param map
	 *            request parameters
	 */
	private static void sendToQueue(Context context, Listener<JSONObject> listener,
			com.android.volley.Response.ErrorListener errorListener, String url, HashMap<String, Object> map) {

		// The body is built from the map at this point, so later changes to the map do not reach
		// the request.
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new JSONObject(map), listener, errorListener);

		// Only parameter names are logged, values may hold passwords or secrets
		LogUtils.logD("--->request :" + url + " params :" + (map != null ? map.keySet().toString() : "") + "--->");

		// Every request shares the default tag and the same retry policy set by RequestHelper.
		RequestHelper.getRequestHelper().addToRequestQueue(jsonObjectRequest, context);
	}

}
