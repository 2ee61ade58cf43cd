/*
 * Static helpers shared across the login SDK: building and showing dialogs (a spinning loader and
 * a themed one-button popup), debug-gated logging, keyboard hiding, network and carrier checks,
 * input validation, text encoding repair, hashing, cookie lookup and string lookup by resource
 * name. The themed popup reads colors and drawables from the current LoginSDKSession, so that
 * session must be available before it is shown. Carrier and connection checks combine in
 * isProcessPaid, and fixEncoding relies on validUTF8 to decide whether to reinterpret a string.
 * The popup type constants are the only static state.
 */
package com.sysabex.loginsdk.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSDKSession;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonFunctions {

	/**
	 * Popup type keys that showPopupOneButton matches case-insensitively; callers should pass
	 * these fields rather than literals, since matching is against their exact text.
	 */
	public static String popupTypeInformation = "Information";
	public static String popupTypeError = "Error";
	public static String popupTypePositive = "Postive";

	/**
	 * Builds, starts the spin on and shows a non-cancelable loader, so the dialog is already
	 * visible on return; back presses and outside touches are ignored, and only the caller's
	 * dismiss() closes it.
	 */
	public static Dialog LoadingPopup(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.login_sdk_progress_loader);
		dialog.setCanceledOnTouchOutside(false);

		ImageView loadingImage = (ImageView) dialog.findViewById(R.id.imageViewCustomDialogCircle);
		Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_indefinitely);
		loadingImage.startAnimation(rotate);

		dialog.show();
		return dialog;
	}

	/**
	 * Writes under the shared SDK tag only when CommonVariables.DEBUG_MODE is on; otherwise the
	 * text is dropped.
	 */
	public static void Log_e_LoginSDK(String text) {
		if (CommonVariables.DEBUG_MODE) {
			Log.e(CommonVariables.TAG, text);
		}
	}

	public static void Log_i_LoginSDK(String text) {
		if (CommonVariables.DEBUG_MODE) {
			Log.i(CommonVariables.TAG, text);
		}
	}

	/**
	 * Only sets the window's soft-input mode to always hidden; unlike clearfocusAndHideKeyboard,
	 * it does not ask the input method to close through a window token.
	 */
	public static void hideKeyboard(Activity activity) {
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	public static void clearfocusAndHideKeyboard(Context context, EditText editText) {
		editText.clearFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS keeps the keyboard up if it was shown with SHOW_FORCED.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public static boolean checkInternetConnection(Context _context) {
		ConnectivityManager conMgr = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// True only for an active network that is both available and connected; no active network
		// yields false.
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * @return true if carrier is Sysabex and process will be charged.
	 */
	public static boolean isProcessPaid(Context context) {
		// True only when both hold; Sysabex on Wi-Fi, or another carrier on mobile data, counts
		// as not paid.
		return carrierIsSysabex(context) && connectionIs3G(context);
	}

	/**
	 * Plain negation of connectionIs3G, so it also returns true when neither Wi-Fi nor mobile is
	 * up, or when either NetworkInfo is missing.
	 */
	public static boolean connectionIsWifi(Context _context) {
		return !connectionIs3G(_context);
	}

	/**
	 * True only when Wi-Fi is neither CONNECTED nor CONNECTING while mobile is CONNECTED or
	 * CONNECTING; Wi-Fi that is up or coming up wins over mobile. Example: Wi-Fi DISCONNECTED with
	 * mobile CONNECTED gives true, and Wi-Fi CONNECTING with mobile CONNECTED gives false. A
	 * missing manager, or a missing NetworkInfo or state for either type, gives false.
	 */
	public static boolean connectionIs3G(Context _context) {

		ConnectivityManager connec = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connec != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
		        && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != null) {
			NetworkInfo.State MOBILE = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			NetworkInfo.State WIFI = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

			// ~ WIFI: android.net.NetworkInfo.State.CONNECTED cihaz wifi de
			// bagliysa
			// ~ MOBILE: android.net.NetworkInfo.State.CONNECTED cihazda mobile
			// baglantisi aciksa ama wifi de calisiyorsa wifi kullanilir.
			if (WIFI != null && (WIFI == NetworkInfo.State.CONNECTED || WIFI == NetworkInfo.State.CONNECTING)) {
				// ~ WIFI deger almisi. o halde WIFI mi MOBILE mi ?
				if (MOBILE != null && (MOBILE == NetworkInfo.State.CONNECTED || MOBILE == NetworkInfo.State.CONNECTING)) {
					// ~ WIFI da da MOBILE da da deger almis. o halde WIFI
					// kullaniliyor. return false;
					return false;
				}
				else {
					return false;
				}

			}
			else {

				// ~ WIFI deger almamis ise MOBILE kontrolu yapilacak
				if (MOBILE != null && (MOBILE == NetworkInfo.State.CONNECTED || MOBILE == NetworkInfo.State.CONNECTING)) {
					// ~ MOBILE den baglanmisti. return true;
					return true;
				}
				else {
					// ~ MOBILE den baglanmamis return false;
					return false;
				}

			}
		}

		else {
			return false;
		}
	}

	/**
	 * check if carrier is sysabex
	 * @return
	 */
	public static boolean carrierIsSysabex(Context _context) {
		boolean carrierIsSysabex = false;
		TelephonyManager tm = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		String networkOperator = tm.getNetworkOperatorName();
		// Operator code: first 3 digits are the MCC, the following digits the MNC.
		String networkOperatorId = tm.getNetworkOperator();
		Log_i_LoginSDK("networkOperator: " + networkOperatorId);
		Log_i_LoginSDK("netWorkOperatorName: " + networkOperator);

		// At least five characters keep both substrings in range; a longer code such as 286015 is
		// still judged on its first five digits, giving MCC 286 and MNC 01. The operator name, MCC
		// and MNC must all match.
		if (networkOperatorId != null && networkOperator != null && networkOperatorId != null && networkOperatorId.length() >= 5) {
			String MCC = networkOperatorId.substring(0, 3);// country code
			String MNC = networkOperatorId.substring(3, 5);// network operator
			if (networkOperator.equalsIgnoreCase("sysabex") && MCC.equalsIgnoreCase("286") && MNC.equalsIgnoreCase("01")) {
				carrierIsSysabex = true;
			}
		}

		return carrierIsSysabex;
	}

	/**
	 * Accepts any non-empty string of length 10 or 11 without checking its characters, so a masked
	 * value of that length with asterisks also passes. Example: 5321234567 (10) passes,
	 * 905321234567 (12) fails.
	 */
	public static boolean isMsisdnValid(String msisdn) {
		if (TextUtils.isEmpty(msisdn)) {
			return false;
		}

		if (msisdn.length() < 10 || msisdn.length() > 11) {
			return false;
		}

		return true;
	}

	public static boolean isMsisdnMasked(String msisdn) {
		// An asterisk anywhere in the string counts as masked.
		if (msisdn.contains("*")) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * E-MAIL A UYGUN SEKILDE KARAKTER MI KONTROLU
	 */
	public static final boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		}
		else {
			// Whole-string match against the platform email pattern; empty or null input returns
			// false before reaching it.
			return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();

		}
	}

	public static boolean isValidPhoneNumber(String target) {
		// Uses matches(), so the entire string must fit the platform phone pattern, not just part
		// of it.
		return Patterns.PHONE.matcher(target).matches();
	}

	/**
	 * Re-encodes the string to ISO-8859-3 bytes and, if those bytes form well-formed UTF-8,
	 * decodes them as UTF-8, so text whose UTF-8 bytes had been decoded one byte per character
	 * comes back as multi-byte characters. If the bytes are not valid UTF-8, or the charset is
	 * unsupported, the input is returned unchanged.
	 */
	public static String fixEncoding(String response) {
		try {
			byte[] u = response.getBytes("ISO-8859-3");
			if (validUTF8(u) == false) {
				return response;
			}
			String actual = new String(u, "UTF-8");
			return actual;

		} catch (UnsupportedEncodingException e) {
			return response;
		}
	}

	/**
	 * Checks byte structure only. After an optional EF BB BF byte-order mark, each lead byte of
	 * form 110xxxxx, 1110xxxx or 11110xxx must be followed by one, two or three bytes of form
	 * 10xxxxxx. A stray continuation byte, or a lead of 11111xxx, gives false; an empty array
	 * gives true.
	 */
	public static boolean validUTF8(byte[] input) {
		int i = 0;
		// Check for BOM
		if (input.length >= 3 && (input[0] & 0xFF) == 0xEF && (input[1] & 0xFF) == 0xBB & (input[2] & 0xFF) == 0xBF) {
			i = 3;
		}

		int end;
		for (int j = input.length; i < j; ++i) {
			// The byte is sign-extended to int, but every test masks the low bits, so the
			// comparisons behave as on the unsigned value.
			int octet = input[i];
			if ((octet & 0x80) == 0) {
				continue; // ASCII
			}

			// Check for UTF-8 leading byte
			if ((octet & 0xE0) == 0xC0) {
				end = i + 1;
			}
			else if ((octet & 0xF0) == 0xE0) {
				end = i + 2;
			}
			else if ((octet & 0xF8) == 0xF0) {
				end = i + 3;
			}
			else {
				return false;
			}

			// Truncated sequence at the end of the input
			if (end >= j) {
				// Reached when the sequence would run past the last byte. Example: a lone C3 gives
				// end 1, equal to length 1, so it is rejected before any read past the array; C3
				// A9 gives end 1 < 2, and A9 passes the continuation test.
				return false;
			}

			// Moves i over the continuation bytes, so the for loop's ++i lands on the byte after
			// the sequence.
			while (i < end) {
				i++;
				octet = input[i];
				if ((octet & 0xC0) != 0x80) {
					// Not a valid trailing byte
					return false;
				}
			}
		}
		return true;
	}

	public static int convertDipToPx(int size, Resources resources) {
		// Scales by display density and truncates toward zero: 10 dp at density 1.5 gives 15, and
		// at 1.33 gives 13.3, so 13.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics()));
	}

	public static String numberSpaceRemover(String str) {
		// Removes only the space character; tabs and other whitespace stay. The argument is a
		// regex, and a single space matches itself literally.
		return str.replaceAll(" ", "");
	}

	/**
	 * Polynomial hash with base 63 seeded at 1, in long arithmetic that wraps silently on
	 * overflow; null or empty gives 0. Example: "ab" gives 1*63+97 = 160, then 160*63+98 = 10178.
	 */
	public static long hashCodeLong(String str) {
		long hash = 0;
		if (str != null && str.length() > 0) {
			hash = 1;
			for (int i = 0; i < str.length(); i++) {
				hash = hash * 63 + str.charAt(i);
			}
		}
		return hash;
	}

	public static String getMd5String(String text) {
		byte[] digest = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so the digest of non-ASCII text
			// depends on it.
			digest = md.digest(text.getBytes());

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// & binds tighter than |, so each byte becomes (b & 0xFF) | 0x100, always three
				// hex digits; dropping the first leaves a zero-padded pair. Example: 0x0A gives
				// 10a, then 0a, so the result is 32 lowercase hex characters.
				hexString.append(Integer.toHexString(0xFF & digest[i] | 0x100).substring(1, 3));
			}

			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			// Null comes back only if the MD5 algorithm is unavailable.
			return null;
		}
	}

	public static void showToastMessageSuccessError(Context appContext, String error_code, String error_message) {
		Toast.makeText(appContext, "ERROR CODE \n code: " + error_code + "\n message:  " + error_message, Toast.LENGTH_LONG).show();
	}

	public static void showToastMessageFailure(Context appContext, String error, String errorMessage) {
		// Shows the serviceOnFailure string, the same text as the one-argument overload; the error
		// arguments do not appear in the toast.
		Toast.makeText(appContext, getStringFromXml(appContext, "serviceOnFailure"), Toast.LENGTH_LONG).show();
	}

	public static void showToastMessageFailure(Context appContext) {
		Toast.makeText(appContext, getStringFromXml(appContext, "serviceOnFailure"), Toast.LENGTH_LONG).show();
	}

	/**
	 * Reads the WebView cookie string for the site, splits it on semicolons and, for each segment
	 * containing CookieName anywhere, takes the piece between its first and second '='; the last
	 * matching segment wins. Null is returned when the site has no cookies or no segment matches.
	 * Example: "a=1; token=xyz" with name token gives xyz.
	 */
	public static String getCookie(String siteName, String CookieName) {
		String CookieValue = null;

		CookieManager cookieManager = CookieManager.getInstance();
		String cookies = cookieManager.getCookie(siteName);
		if (cookies == null) {
			return null;
		}
		String[] temp = cookies.split("[;]");
		for (String ar1 : temp) {
			if (ar1.contains(CookieName)) {
				String[] temp1 = ar1.split("[=]", -1);
				CookieValue = temp1[1];
			}
		}
		return CookieValue;
	}

	public static String getStringFromXml(Context context, String stringKeyName) {
		if (context != null) {
			// Resolves the name at run time, so it must exist as a string resource in the app's
			// package; a null context returns an empty string instead.
			int stringId = context.getResources().getIdentifier(stringKeyName, "string", context.getPackageName());
			return context.getString(stringId);
		}
		else {
			return "";
		}
	}

	@SuppressLint("NewApi")
	public static void setAlpha(View targetView, float alpha) {
		// View.setAlpha does not exist below Honeycomb, so there a zero-duration AlphaAnimation
		// with fillAfter holds the view at the given alpha; SuppressLint covers the newer call in
		// the else branch.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			AlphaAnimation alphaup = new AlphaAnimation(alpha, alpha);
			alphaup.setDuration(0);
			alphaup.setFillAfter(true);
			targetView.startAnimation(alphaup);
		}
		else {
			targetView.setAlpha(alpha);
		}
	}

	public static void deleteAccountParams() {
	}

	public static void deleteRememberMeParams() {
	}

	/**
	 * Reads the FLAG_DEBUGGABLE bit from this app's own ApplicationInfo; if the package lookup
	 * fails, the result stays false.
	 */
	public static boolean isDebuggable(Context context) {
		boolean isDebuggable = false;

		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		ApplicationInfo applicationInfo = null;

		try {
			applicationInfo = packageManager.getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log_e_LoginSDK("NameNotFoundException: isDebuggable - Could not find package");
			e.printStackTrace();
		}
		if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			isDebuggable = true;
		}
		return isDebuggable;
	}

	/**
	 * Builds and shows a non-cancelable popup on a transparent window. The current LoginSDKSession
	 * supplies the button drawable, button text color and message text color. The popup type picks
	 * the icon and title; a type matching none of the three keys leaves the layout's defaults.
	 */
	public static Dialog showPopupOneButton(String popupType, String message, Context context, View.OnClickListener onClickButton) {
		final Dialog popup = new Dialog(context);
		popup.setCancelable(false);
		popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popup.setContentView(R.layout.login_sdk_popup_one_button);
		popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		ImageView commonPopupType = (ImageView) popup.findViewById(R.id.imageViewCommonPopupType);
		TextView commonPopupTitle = (LoginSDKFontTextView) popup.findViewById(R.id.loginSdkCommonPopupType);
		TextView commonPopupInfo = (LoginSDKFontTextView) popup.findViewById(R.id.loginSdkCommonPopupInfo);
		LoginSDKFontTextView commonPopupButton = (LoginSDKFontTextView) popup.findViewById(R.id.buttonCommonPopup);

		// Set Theme Colors For Button
		commonPopupButton.setBackgroundDrawable(LoginSDKSession.getSession().getPositiveButtonDrawable());
		commonPopupButton.setTextColor(LoginSDKSession.getSession().getPositiveButtonTextColor());

		// Popup Type
		if (popupTypeError.equalsIgnoreCase(popupType)) {
			commonPopupType.setImageResource(R.drawable.lsdk_icon_error);
			commonPopupTitle.setText(getStringFromXml(context, "commonPopupHeaderError"));
		}
		else if (popupTypePositive.equalsIgnoreCase(popupType)) {
			commonPopupType.setImageResource(R.drawable.lsdk_icon_positive);
			commonPopupTitle.setText(getStringFromXml(context, "commonPopupHeaderPositive"));
		}
		else if (popupTypeInformation.equalsIgnoreCase(popupType)) {
			commonPopupType.setImageResource(R.drawable.lsdk_icon_info);
			commonPopupTitle.setText(getStringFromXml(context, "commonPopupHeaderInfo"));
		}

		// Text
		commonPopupInfo.setText(message);

		// Text Color
		commonPopupInfo.setTextColor(LoginSDKSession.getSession().getPageTextColor());

		// Click Listener And Dissmiss Popup
		if (onClickButton == null) {
			// With no listener given, the button only dismisses the popup.
			commonPopupButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					popup.dismiss();
				}
			});
		}
		else {
			// A caller-supplied listener replaces the default, so that listener must dismiss the
			// returned dialog itself.
			commonPopupButton.setOnClickListener(onClickButton);
		}

		popup.show();

		return popup;
	}

}
