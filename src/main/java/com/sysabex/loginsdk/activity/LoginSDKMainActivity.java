/*
 * Runs the SDK's login as a single activity. onCreate copies the launch extras into the shared
 * LoginSDKSession, then chains network calls whose callbacks pick each next step: app config, then
 * remember-me information, then an auth-token or light-login request. When no silent path yields a
 * token, login pages open in the container, and those pages report back through the three listener
 * interfaces this class implements. Every ending goes through returnResult, which packs success,
 * message, token, login type and client secret into extras and finishes the activity. Session
 * values set early, such as chainId, loginForce, isDirectLogin and hidePreloader, steer the later
 * branches.
 */
package com.sysabex.loginsdk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.fragment.LoginFragment;
import com.sysabex.loginsdk.fragment.RememberMeFragment;
import com.sysabex.loginsdk.fragment.SendMailFragment;
import com.sysabex.loginsdk.fragment.SendOtpFragment;
import com.sysabex.loginsdk.fragment.VerifyOtpFragment;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LogUtils;
import com.sysabex.loginsdk.helper.LoginFlow;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.helper.LoginSdk.LoginType;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.GetAppConfigResponse;
import com.sysabex.loginsdk.service.response.GetRememberMeInformationResponse;
import com.sysabex.loginsdk.service.response.LightLoginResponse;
import com.sysabex.loginsdk.service.response.RequestAuthTokenResponse;
import com.sysabex.loginsdk.service.response.RequestRememberMeTokenResponse;

import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Hosts every login page in R.id.container and receives each page's outcome through the listener
 * callbacks; the launching activity gets its answer only through setResult.
 */
public class LoginSDKMainActivity extends AppCompatActivity implements
		SendOtpFragment.SendOTPListener, VerifyOtpFragment.VerifyOTPListener,
		SendMailFragment.VerifyEmailListener {

	/**
	 * Obtained when the activity object is built and used by decideSkippingRememberMeFragment and
	 * onBackPressed; addFragment and replaceFragment fetch the manager again on each call.
	 */
	final FragmentManager fragmentManager = getSupportFragmentManager();
	Context mContext;
	public static final String ARG_IS_ADDING_NEW_ACCOUNT = "IS_ADDING_ACCOUNT";
	public static final String ARG_AUTH_TYPE = "AUTH_TYPE";
	public static final String ARG_ACCOUNT_NAME = "ACCOUNT_NAME";
	public static final String ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE";
	/**
	 * Assigned only in normalLoginFlow, just before the light-login request, and read in that
	 * request's callback. The editor below is used only to remove the expired rejection time.
	 */
	private SharedPreferences sharedPref;
	private SharedPreferences.Editor sharedEditor;
	/**
	 * Window after a stored light-login rejection during which a successful light login is
	 * returned at once, without the remember-me step: 7 × 24 × 3600 × 1000 = 604,800,000 ms.
	 */
	public static final Long CONSTANT_LIGHT_LOGIN_REJECT_DAY = 604800000L; //7 days in milisecond
	/**
	 * Created in onCreate only when hidePreloader is not "true" and stays null otherwise, so every
	 * dismiss checks for null and isShowing first.
	 */
	private Dialog dialogLoader;

	/**
	 * No back stack; the tag is the fragment's simple class name.
	 */
	private void addFragment(Fragment fragment) {
		addFragment(fragment, fragment.getClass().getSimpleName(), false);
	}

	private void addFragment(Fragment fragment, boolean addToBackStack) {
		addFragment(fragment, fragment.getClass().getSimpleName(), addToBackStack);
	}

	private void addFragment(Fragment fragment, String tag) {
		addFragment(fragment, tag, false);
	}

	/**
	 * Uses add, so the new fragment stacks over whatever the container already holds instead of
	 * removing it. With addToBackStack the entry is named by the tag, and that entry is what lets
	 * onBackPressed pop back instead of cancelling.
	 */
	private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.container, fragment, tag);
		if (addToBackStack) {
			ft.addToBackStack(tag);
		}
		// This runs from network callbacks, possibly after state is saved. commitAllowingStateLoss
		// avoids the exception a plain commit throws then, and nothing is committed once the
		// activity is finishing.
		if (!isFinishing())
			ft.commitAllowingStateLoss();
	}

	private void replaceFragment(Fragment fragment) {
		replaceFragment(fragment, fragment.getClass().getSimpleName(), false);
	}


	/**
	 * replace removes the fragments currently in the container before adding this one;
	 * onOtpNotSend uses it to fall back to the login page.
	 */
	private void replaceFragment(Fragment fragment, String tag, boolean addToBackstack) {

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, fragment, tag);
		if (addToBackstack) {
			ft.addToBackStack(tag);
		}
		if (!isFinishing())
			ft.commitAllowingStateLoss();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_sdk_main);

		// The application context is what the request helper receives for every network call
		// started from this activity.
		mContext = getApplicationContext();
		// Both setup steps run before the logout check, so even the logout path leaves the unique
		// id and launch options in the session.
		generateAndSetUniqueId();
		setSessionData(getIntent());

		// Boolean.valueOf on the text yields true only for "true" in any case; a missing extra or
		// any other text keeps the normal login path.
		Boolean isLogout = false;
		if (getIntent().getStringExtra("isLogout") != null)
			isLogout = Boolean.valueOf(getIntent().getStringExtra("isLogout"));

		if (isLogout) {
			// Logout makes no request here: a success result is returned at once and the activity
			// finishes.
			LoginSdk.logOut(LoginSDKMainActivity.this, null);
			returnResult(true, "logout success");
		} else {
			// setSessionData defaulted hidePreloader to "false", so the popup shows unless the
			// caller passed "true".
			if (!"true".equalsIgnoreCase(LoginSDKSession.getSession().getHidePreloader())) {
				dialogLoader = CommonFunctions.LoadingPopup(LoginSDKMainActivity.this);
			}

			LoginSDKRequestHelper.postGetAppConfig(
					mContext,
					LoginSDKSession.getSession().getAppId(),
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject objResponse) {
							Gson gson = new GsonBuilder().create();
							String response = objResponse.toString();
							LogUtils.logD("<---response :postGetAppConfig" + response + "<---");
							GetAppConfigResponse getAppConfigResponse = gson.fromJson(
									response, GetAppConfigResponse.class);
							// The session id is stored before the code check, so it is kept even
							// when the config reply reports failure.
							String sessionId = getAppConfigResponse.getSessionId();
							LoginSDKSession session = LoginSDKSession.getSession();
							session.setSessionId(sessionId);
							// Only code "0" continues. Any other code, and a network error, ends
							// the flow with a failure result.
							if ("0".equals(getAppConfigResponse.getCode())) {
								String chainId = getAppConfigResponse.getChainId();
								session.setChainId(chainId);
								session.setIsRememberMeChecked(getAppConfigResponse.isRememberMeChecked());
								session.setShowNonSysabexInfo(getAppConfigResponse.isShowNonSysabexInfo());
								session.setSkip3gRememberMeScreen(getAppConfigResponse.isSkip3gRememberMeScreen());
								session.setProperties(getAppConfigResponse.getProperties());
								session.getAppId();
								// Asks for stored remember-me data for the chain id just received.
								// Any parsed reply leads to loginRememberMe, while a network error
								// skips it and goes straight to normalLoginFlow.
								LoginSDKRequestHelper.postRememberMeInformation(
										mContext,
										chainId,
										new Response.Listener<JSONObject>() {

											@Override
											public void onResponse(
													JSONObject rememberMeResponse) {
												Gson gson = new GsonBuilder()
														.create();
												String objResponse = rememberMeResponse
														.toString();
												LogUtils.logD("<---response :postRememberMeInformation"
														+ objResponse + "<---");
												GetRememberMeInformationResponse getRememberMeInformationResponse = gson
														.fromJson(
																objResponse,
																GetRememberMeInformationResponse.class);

												// On a non-zero code nothing is copied, so
												// loginRememberMe sees whatever remember-me values
												// the session already held.
												if ("0".equals(getRememberMeInformationResponse.getCode())) {

													session.setMaskedMsisdn(getRememberMeInformationResponse.getMaskedMsisdn());
													session.setEncMsisdn(getRememberMeInformationResponse.getEncMsisdn());
													session.setClientSecretFromBackend(getRememberMeInformationResponse.getClientSecret());
													session.setRememberMeTokenFromBackend(getRememberMeInformationResponse.getRememberMeToken());
												}

												loginRememberMe();
											}
										},
										new Response.ErrorListener() {
											@Override
											public void onErrorResponse(
													VolleyError error) {
												System.out.println(error);
												normalLoginFlow(getApplicationContext());
											}
										});

							} else {

								returnResult(false, "getappconfig Failed");

							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							System.out.println(error);
							returnResult(false, "getappconfig Failed");
						}
					});
		}

	}

	/**
	 * Chooses between the silent auth-token path and the other routes. The token request runs only
	 * when isDirectLogin is "false", the backend remember-me token is non-empty and not the text
	 * "null", the chain id is not "0", and a client secret came back; any failed check falls to
	 * normalLoginFlow.
	 */
	private void loginRememberMe() {
		LoginSDKSession session = LoginSDKSession.getSession();
		String chainId = session.getChainId();
		session.getAppId();

		// Compared against "false" rather than "true", so a value such as "yes" also takes the
		// direct branch and opens the login pages without any token request.
		if ("false".equalsIgnoreCase(session.getIsDirectLogin())) {
			String rememberMe = session.getRememberMeTokenFromBackend();
			if (!TextUtils.isEmpty(rememberMe)) {
				if (!"0".equals(chainId)) {
					// authToken flow
					String clientSecret = session.getClientSecretFromBackend();
					if (!"null".equals(rememberMe) && clientSecret != null) {

						requestAuthToken(clientSecret);


					} else {
						normalLoginFlow(mContext);
					}

				} else {

					normalLoginFlow(mContext);
				}
			} else {
				normalLoginFlow(mContext);

			}

		} else {
			// The loader is dismissed here because no further request follows before the pages
			// show.
			if (!"true".equalsIgnoreCase(session.getHidePreloader())) {
				if (dialogLoader != null && dialogLoader.isShowing()) dialogLoader.dismiss();
			}
			dologinFlowActions();
		}
	}

	/**
	 * Tries light login when the connection and carrier checks pass and dll is not "true"; its
	 * reply decides between returning a token, the remember-me step and the login pages. Whenever
	 * light login is not attempted or fails, loginForce (the showLoginPage extra, default "true")
	 * decides between opening the login pages and returning a failure.
	 */
	private void normalLoginFlow(final Context context) {

		if (!"true".equalsIgnoreCase(LoginSDKSession.getSession().getHidePreloader())) {
			if (dialogLoader != null && dialogLoader.isShowing()) dialogLoader.dismiss();
		}

		// Light login is tried only on a 3G connection with a Sysabex carrier. Otherwise the
		// login pages open or the flow ends, depending on loginForce.
		if (CommonFunctions.connectionIs3G(context) && CommonFunctions.carrierIsSysabex(context)) {
			// dll defaults to "true" in setSessionData, so light login is skipped unless the
			// caller passes another value.
			if (Boolean.valueOf(LoginSDKSession.getSession().getDll())) {
				if (Boolean.valueOf(LoginSDKSession.getSession().getLoginForce())) {
					dologinFlowActions();
				} else {
					// skip light login is true and loginForceis false
					Log.i("LoginSDKMainActivity ", "skip light login is true and loginForce=false");
					returnResult(false, "skip light login is true and loginForce=false");
				}
			} else {
				// Opened before the request so that the callback can read the time of the last
				// light-login rejection.
				sharedPref = getSharedPreferences("LLRememberMeInformation", Context.MODE_PRIVATE);

				LoginSDKRequestHelper.postLightLogin(context, LoginSDKSession.getSession().getAppId(),
						new Response.Listener<JSONObject>() {

							@Override
							public void onResponse(JSONObject lightLogin) {
								Gson gson = new GsonBuilder().create();
								String objResponse = lightLogin.toString();
								LogUtils.logD("<---response :postLightLogin" + objResponse + "<---");
								LightLoginResponse lightLoginResponse =
										gson.fromJson(objResponse, LightLoginResponse.class);
								// Fallback for a reply with no code. Because it is not "0", such a
								// reply takes the failure branch.
								String code = "104";
								if (!TextUtils.isEmpty(lightLoginResponse.getCode())) {
									code = lightLoginResponse.getCode();
								}
								final LoginSDKSession session = LoginSDKSession.getSession();

								// A session id from app config takes precedence; the light-login
								// id only fills an empty slot.
								if (session.getSessionId() == null) {
									String sessionId = lightLoginResponse.getSessionId();
									session.setSessionId(sessionId);
								}
								if ("0".equals(code)) {
									String authToken = lightLoginResponse.getAuthToken();
									String maskedMsisdn = lightLoginResponse.getMaskedMsisdn();
									session.setAuthToken(authToken);
									session.setMaskedMsisdn(maskedMsisdn);

									
									// 0 means no rejection was recorded. Example: with a rejection
									// stored three days ago, stored time plus seven days is still
									// ahead, so the light-login token is returned at once. At
									// eight days the key is removed and the remember-me decision
									// runs as if nothing had been stored.
									long lastRejectTime = sharedPref.getLong("lastLLRejectTime", 0);
									if (lastRejectTime != 0) {
										Date oneWeekAfterLastRejectTime = new Date(lastRejectTime + CONSTANT_LIGHT_LOGIN_REJECT_DAY);
										if (oneWeekAfterLastRejectTime.after(new Date())){
											Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
											returnResult(true, "LightLogin without rememberMe Success", authToken, LoginType.TcellLoginTypeLightLogin);
										} else {
											sharedEditor = sharedPref.edit();
											sharedEditor.remove("lastLLRejectTime");
											// commit writes synchronously, so the key is already
											// gone by the time the remember-me step runs.
											sharedEditor.commit();
											decideSkippingRememberMeFragment();
										}
									} else {
										decideSkippingRememberMeFragment();
									}
								} else { // Code is not 0
									if (Boolean.valueOf(session.getLoginForce()))
										dologinFlowActions();
									else {
										Log.i("LoginSDKMainActivity ", "lightLogin failed and loginForce=false");
										returnResult(false, "LightLogin Failed");
									}
								}
							}
						},
						new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError error) {
								System.out.println(error);
								if (Boolean.valueOf(LoginSDKSession.getSession().getLoginForce()))
									dologinFlowActions();
								else {
									Log.i("LoginSDKMainActivity ", "lightLogin failed and loginForce=false");
									returnResult(false, "LightLogin Failed");
								}
							}
						});
			}
		} else {
			if (Boolean.valueOf(LoginSDKSession.getSession().getLoginForce()))
				dologinFlowActions();
			else {
				Log.i("LoginSDKMainActivity ", "loginForce=false");
				returnResult(false, "LightLogin Failed");
			}
		}
	}

	/**
	 * Opens the first login page for the configured flow. OTP_LOGIN and EMAIL_LOGIN both start at
	 * OTP sending, and the email page for EMAIL_LOGIN follows in onOTPVerified.
	 * EMAIL_LOGIN_WITHOUT_OTP opens the mail page at once, using the masked number already held in
	 * the session.
	 */
	private void dologinFlowActions() {

		LoginSDKSession session = LoginSDKSession.getSession();
		switch (session.getLoginFlow()) {
			case NON_LOGIN:
				addFragment(LoginFragment.newInstance());
				break;
			case OTP_LOGIN:
				addFragment(SendOtpFragment.newInstance());
				break;
			case EMAIL_LOGIN_WITHOUT_OTP:
				addFragment(SendMailFragment.newInstance(session.getMaskedMsisdn()));
				break;
			case EMAIL_LOGIN:
				addFragment(SendOtpFragment.newInstance());
				break;
		}
	}

	/**
	 * Copies appearance options from the launch extras into the session, falling back to a library
	 * resource when an extra is absent. Color extras must be color resource ids, because each is
	 * resolved through getColor, which throws if the id does not exist. Drawable extras are stored
	 * as ids without being resolved.
	 */
	private void setColorPref(Intent intent) {
		Resources resources = getResources();

		int pageBackgroundColor = intent.getIntExtra("pageBackgroundColor", R.color.lsdk_white);
		LoginSDKSession.getSession().setPageBackgroundColor(resources.getColor(pageBackgroundColor));

		int pageTextColor = intent.getIntExtra("pageTextColor", R.color.lsdk_black);
		LoginSDKSession.getSession().setPageTextColor(resources.getColor(pageTextColor));

		int headerBackgroundColor = intent.getIntExtra("headerBackgroundColor", R.color.lsdk_defaultHeaderColor);
		LoginSDKSession.getSession().setHeaderBackgroundColor(resources.getColor(headerBackgroundColor));

		int exitButtonDrawable = intent.getIntExtra("exitButtonDrawable", R.drawable.lsdk_icon_ustbar_close);
		LoginSDKSession.getSession().setExitButtonDrawable(exitButtonDrawable);

		int backButtonDrawable = intent.getIntExtra("backButtonDrawable", R.drawable.lsdk_icon_ustbar_back);
		LoginSDKSession.getSession().setBackButtonDrawable(backButtonDrawable);

		int checkedCheckBoxButtonDrawable = intent.getIntExtra("checkedCheckBoxButtonDrawable", R.drawable.lsdk_icon_checkbox_active);
		LoginSDKSession.getSession().setCheckedCheckBoxButtonDrawable(checkedCheckBoxButtonDrawable);

		int uncheckedCheckBoxButtonDrawable = intent.getIntExtra("uncheckedCheckBoxButtonDrawable", R.drawable.lsdk_icon_checkbox_normal);
		LoginSDKSession.getSession().setUncheckedCheckBoxButtonDrawable(uncheckedCheckBoxButtonDrawable);

		int sysabexLogoDrawable = intent.getIntExtra("sysabexLogoDrawable", R.drawable.lsdk_icon_ustbar_turkcellcircle);
		LoginSDKSession.getSession().setSysabexLogoDrawable(sysabexLogoDrawable);

		int captchaButtonDrawable = intent.getIntExtra("captchaButtonDrawable", R.drawable.lsdk_icon_refresh);
		LoginSDKSession.getSession().setCaptchaButtonDrawable(captchaButtonDrawable);

		// Stays null when the extra is absent.
		String headerTitle = intent.getStringExtra("headerTitle") == null ? null : intent.getStringExtra("headerTitle");
		LoginSDKSession.getSession().setHeaderTitle(headerTitle);

		int headerTextColor = intent.getIntExtra("headerTextColor", R.color.lsdk_white);
		LoginSDKSession.getSession().setHeaderTextColor(resources.getColor(headerTextColor));

		int hintTextColor = intent.getIntExtra("hintTextColor", R.color.lsdk_gray2);
		LoginSDKSession.getSession().setHintTextColor(resources.getColor(hintTextColor));

		int headerTextBackgroundColor = intent.getIntExtra("headerTextBackgroundColor", R.color.lsdk_defaultHeaderColor);
		LoginSDKSession.getSession().setHeaderTextBackgroundColor(resources.getColor(headerTextBackgroundColor));

		int positiveButtonColor = intent.getIntExtra("positiveButtonColor", R.color.lsdk_defaultSignInButtonColor);
		// Buttons get a rounded rectangle with a 20-pixel corner radius filled with the chosen
		// color; the input background below uses 8 pixels.
		GradientDrawable positiveButtonDrawable = new GradientDrawable();
		positiveButtonDrawable.setCornerRadius(20);
		positiveButtonDrawable.setColor(resources.getColor(positiveButtonColor));
		LoginSDKSession.getSession().setPositiveButtonDrawable(positiveButtonDrawable);

		int positiveButtonTextColor = intent.getIntExtra("positiveButtonTextColor", R.color.lsdk_black);
		LoginSDKSession.getSession().setPositiveButtonTextColor(resources.getColor(positiveButtonTextColor));

		int negativeButtonColor = intent.getIntExtra("negativeButtonColor", R.color.lsdk_defaultNegativeButtonColor);
		GradientDrawable negativeButtonDrawable = new GradientDrawable();
		negativeButtonDrawable.setCornerRadius(20);
		negativeButtonDrawable.setColor(resources.getColor(negativeButtonColor));
		LoginSDKSession.getSession().setNegativeButtonDrawable(negativeButtonDrawable);

		int negativeButtonTextColor = intent.getIntExtra("negativeButtonTextColor", R.color.lsdk_black);
		LoginSDKSession.getSession().setNegativeButtonTextColor(resources.getColor(negativeButtonTextColor));

		int inputBackgroundColor = intent.getIntExtra("inputBackgroundColor", R.color.lsdk_gray_background);
		GradientDrawable inputBackgroundColorDrawable = new GradientDrawable();
		inputBackgroundColorDrawable.setCornerRadius(8);
		inputBackgroundColorDrawable.setColor(resources.getColor(inputBackgroundColor));
		LoginSDKSession.getSession().setInputBackgroundColorDrawable(inputBackgroundColorDrawable);

		String typeface = intent.getStringExtra("fontPath");
		// Only a non-empty path is stored; otherwise the session value is left as it was.
		if(!TextUtils.isEmpty(typeface)){
			LoginSDKSession.getSession().setTypefacePath(typeface);
		}
		
		// Free text is read only when showFreeText is "true" in any case.
		if("true".equalsIgnoreCase(intent.getStringExtra("showFreeText"))){
			String freeText = intent.getStringExtra("freeText");
			LoginSDKSession.getSession().setFreeText(freeText);
		}
	}

	/**
	 * Stores launch options as text in the session, with defaults that later branches depend on.
	 * dll and showLoginPage become "true" when absent, and isDirectLogin and hidePreloader become
	 * "false". appId is stored as given, null included.
	 */
	private void setSessionData(Intent intent) {
		String env = intent.getStringExtra("Env");
		if (!TextUtils.isEmpty(env) && "PROD".equalsIgnoreCase(env)) {
			LoginSDKSession.getSession().setEnv("PROD");
		}
		LoginSDKSession.getSession().setEnv(env);
		LoginSDKSession.getSession().setAppId(intent.getStringExtra("appId"));
		LoginSDKSession.getSession().setDll(intent.getStringExtra("dll") == null ? "true" : intent.getStringExtra("dll"));
		LoginSDKSession.getSession().setLoginForce(intent.getStringExtra("showLoginPage") == null ? "true" : intent.getStringExtra("showLoginPage"));
		LoginSDKSession.getSession().setIsDirectLogin(intent.getStringExtra("isDirectLogin") == null ? "false" : intent.getStringExtra("isDirectLogin"));
		LoginSDKSession.getSession().setHidePreloader(String.valueOf(intent.getStringExtra("hidePreloader") != null ? intent.getStringExtra("hidePreloader") : "false"));

		setColorPref(intent);
	}


	/**
	 * Requests an auth token for the app and chain id using the given client secret;
	 * onEmailVerified and onOTPVerified pass null. On code "0" the reply's remember-me token and
	 * client secret are returned as a success. Any other code clears the stored remember-me data,
	 * records the message and code in the session, then opens the login pages or fails according
	 * to loginForce.
	 */
	private void requestAuthToken(String clientSecretFromBackend) {
		final LoginSDKSession session = LoginSDKSession.getSession();
		String appId = session.getAppId();
		final String chainId = session.getChainId();
		LoginSDKRequestHelper.postRequestAuthToken(mContext, appId, chainId,
				clientSecretFromBackend,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject authToken) {
						Gson gson = new GsonBuilder().create();
						String objResponse = authToken.toString();
						LogUtils.logD("<---response :requestAuthToken"
								+ objResponse + "<---");
						RequestAuthTokenResponse requestAuthTokenResponse = gson
								.fromJson(objResponse,
										RequestAuthTokenResponse.class);
						if (!"true".equalsIgnoreCase(session.getHidePreloader())) {
							if (dialogLoader != null && dialogLoader.isShowing())
								dialogLoader.dismiss();
						}

						// As with light login, a missing code becomes a fallback that is not "0",
						// so it counts as failure.
						String code = "105";
						if (!TextUtils.isEmpty(requestAuthTokenResponse
								.getCode())) {
							code = requestAuthTokenResponse.getCode();
						}
						String message = requestAuthTokenResponse.getMessage();
						if ("0".equals(code)) {
							String rememberMeToken = requestAuthTokenResponse.getRememberMeToken();

							String clientSecret = requestAuthTokenResponse.getClientSecret();
							// The remember-me token is what goes out under the authToken key.
							returnResult(true, "AuthToken with rememberMe Success", rememberMeToken, LoginType.TcellLoginTypeRememberMe, clientSecret);

						} else {
							CommonFunctions.deleteRememberMeParams();
							session.setErrorMessage(message);
							session.setErrorCode(code);

							if (Boolean.valueOf(session.getLoginForce()))
								dologinFlowActions();
							else {
								returnResult(false, "RequestAuthToken Failed");
							}
						}

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						if (!"true".equalsIgnoreCase(session.getHidePreloader())) {
							if (dialogLoader != null && dialogLoader.isShowing())
								dialogLoader.dismiss();
						}
						System.out.println(error);
						// On a network error the login pages open only for direct login, not
						// according to loginForce as on a non-zero code.
						if ("true".equalsIgnoreCase(session.getIsDirectLogin())) {
							dologinFlowActions();
						} else {
							returnResult(false, "RequestAuthToken Failed");
						}
					}
				});
	}


	@Override
	public void onEmailVerified() {
		requestAuthToken(null);

	}

	@Override
	public void onOTPVerified(String maskedMsisdn) {

		// Reached after the OTP page succeeds. OTP_LOGIN ends with the token request, and
		// EMAIL_LOGIN adds the mail page on top with the verified masked number.
		// EMAIL_LOGIN_WITHOUT_OTP never opens the OTP page from dologinFlowActions, so it does
		// nothing here, and NON_LOGIN matches no case.
		LoginFlow flow = LoginSDKSession.getSession().getLoginFlow();
		switch (flow) {
			case OTP_LOGIN:
				requestAuthToken(null);
				break;
			case EMAIL_LOGIN:
				addFragment(SendMailFragment.newInstance(maskedMsisdn));
				break;
			case EMAIL_LOGIN_WITHOUT_OTP:
				break;
		}
	}

	@Override
	public void onOtpSend(String msisdn) {
		// Added to the back stack, so back returns to the OTP sending page instead of cancelling
		// the flow.
		addFragment(VerifyOtpFragment.newInstance(msisdn), true);
	}

	@Override
	public void onOtpNotSend() {
		replaceFragment(LoginFragment.newInstance());
	}

	/**
	 * Failure and message-only results carry no token, login type or secret.
	 */
	public void returnResult(boolean isSuccess, String message) {
		returnResult(isSuccess, message, null, null, null);
	}

	public void returnResult(boolean isSuccess, String message, String authToken, LoginType loginType) {
		returnResult(isSuccess, message, authToken, loginType, null);
	}

	/**
	 * Builds the result for the caller and finishes. The result code is always RESULT_OK, so
	 * callers must read the success extra. An empty token or secret is sent as null, an empty
	 * message is left out entirely, and a null login type becomes the non-login type.
	 */
	public void returnResult(boolean isSuccess, String message, String authToken, LoginType loginType, String clientSecret) {

		LoginType eLoginType = LoginType.TcellLoginTypeNonLogin;

		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(message)) {
			bundle.putString("message",message);
		}
		if (TextUtils.isEmpty(authToken)) {
			authToken = null;
		}
		if (loginType != null) {
			eLoginType = loginType;
		}
		if (TextUtils.isEmpty(clientSecret)) {
			clientSecret = null;
		}
		bundle.putString("clientSecret", clientSecret);
		bundle.putString("authToken", authToken);
		bundle.putBoolean("success", isSuccess);
		bundle.putString("loginType", eLoginType.toString());

		Intent returnIntent = new Intent();
		returnIntent.putExtras(bundle);
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * After a successful light login, either shows the remember-me page or requests a remember-me
	 * token directly. Only a value equal to Boolean.FALSE shows the page. Otherwise the
	 * light-login auth token in the session is exchanged, and every outcome, network errors
	 * included, returns success.
	 */
	private void decideSkippingRememberMeFragment() {
		final LoginSDKSession session = LoginSDKSession.getSession();
		if (Boolean.FALSE.equals(LoginSDKSession.getSession().getSkip3gRememberMeScreen())) {
			// Bypasses addFragment, so the page gets no tag, but the same finishing check and
			// state-loss commit apply.
			if (!isFinishing()) {

				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(R.id.container, RememberMeFragment.newInstance());
				fragmentTransaction.commitAllowingStateLoss();
			}
		} else {
			LoginSDKRequestHelper.postRequestRememberMeToken(getApplicationContext(), LoginSDKSession.getSession().getAuthToken(), new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject token) {
							Gson gson = new GsonBuilder().create();
							String response = token.toString();
							LogUtils.logD("<---response :postRequestRememberMeToken" + response + "<---");
							RequestRememberMeTokenResponse requestRememberMeTokenResponse =
									gson.fromJson(response, RequestRememberMeTokenResponse.class);
							// Unlike the other replies, a missing code here counts as "0" and so
							// as success.
							String code = "0";
							if (!TextUtils.isEmpty(requestRememberMeTokenResponse.getCode()))
								code = requestRememberMeTokenResponse.getCode();

							if ("0".equals(code)) {
								// The remember-me token replaces the light-login token in the
								// result.
								String authToken = requestRememberMeTokenResponse.getRememberMeToken();
								try {
									TextUtils.isEmpty(session.getRememberMeTokenFromBackend());
								} catch (Exception e) {
								}
								Log.i("LoginSDKMainActivity ", "LightLogin with rememberMe");
								returnResult(true, "LightLogin with rememberMe Success", authToken, LoginType.TcellLoginTypeLightLoginRememberMe);
							} else {
								// The light-login token stored earlier is returned when no
								// remember-me token is granted.
								String authToken = LoginSDKSession.getSession().getAuthToken();
								Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
								returnResult(true, "LightLogin with rememberMe Success", authToken, LoginType.TcellLoginTypeLightLogin);
							}
						}
					},
					new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							String authToken = LoginSDKSession.getSession().getAuthToken();
							Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
							returnResult(true, "LightLogin without rememberMe Success", authToken, LoginType.TcellLoginTypeLightLogin);
						}
					});
		}

	}


	/**
	 * Builds a device identifier and stores it in the session. Before API 23 it mixes the Android
	 * id with hashes of the device id and the SIM serial; from API 23 on only the Android id is
	 * used.
	 */
	private void generateAndSetUniqueId() {
		String uniqueID = null;

		if (Build.VERSION.SDK_INT < 23) {

			final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
			final String tmDevice, tmSerial, androidId;
			// Concatenating with "" turns a null result into the text "null", so the hashing below
			// never receives null.
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSimSerialNumber();

			androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			// The UUID's high 64 bits come from the Android id through hashCodeLong. The low 64
			// bits place the device-id hash in the upper 32 bits and OR in the serial hash.
			UUID deviceUuid = new UUID(CommonFunctions.hashCodeLong(androidId), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
			// The result has the form androidId-uuid.
			uniqueID = androidId + "-" + deviceUuid.toString();

		} else {
			// A null Android id becomes the text "null" here as well.
			uniqueID = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

		}

		LoginSDKSession session = LoginSDKSession.getSession();
		session.setUniqueId(uniqueID);
	}

	/**
	 * Hides the keyboard first. With an empty back stack, back cancels the whole flow with a
	 * failure result. Otherwise it pops to the previous page, for example from OTP verification
	 * back to OTP sending.
	 */
	@Override
	public void onBackPressed() {
		CommonFunctions.hideKeyboard(LoginSDKMainActivity.this);
		if (fragmentManager.getBackStackEntryCount() == 0) {
			returnResult(false, "Canceled");
		} else {
			super.onBackPressed();
		}
	}
}
