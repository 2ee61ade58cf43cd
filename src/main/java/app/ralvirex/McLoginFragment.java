/*
 * Hosts a WebView login flow and carries a remember-me cookie from one session to the next. When a
 * page finishes on a URL containing "click_ok" or "sms_otp", the cookie segment containing "mcrm"
 * is saved to private shared preferences. When a later page whose URL contains "login" starts
 * without such a cookie, the saved value is joined to the current cookie and set for that URL. A
 * resource load whose URL contains "mcBlankRedirect" finishes the host activity with result 101
 * for verify flows and 100 otherwise.
 */
package app.ralvirex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysabex.dssgate.R;

import base.BaseFragment2;

import gate.support.ThemeColors;

import replay.NorlaVoHooks;


public class McLoginFragment extends BaseFragment2 {

    public static final int DEFAULT_VALUE = 0;
    public WebView webView;

    @Override
    public final int getLayoutId() {
        return R.layout.dg_fragment_mc_login;
    }

    @Override
    public final String getScreenName() {
        return "Hızlı Giriş ekranı";
    }

    @Override
    public final void initViews(final View view) {
        // The start URL and verify flag come from the fragment arguments. If getArgumentValue
        // returns null for "mcIsVerify", the unboxing cast to boolean throws NullPointerException.
        final String url = (String) getArgumentValue("bundle.key.item");
        final boolean isVerify = (boolean) getArgumentValue("mcIsVerify");

        webView = view.findViewById(R.id.webView);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // The client below holds all the cookie logic and is passed to
        // NorlaVoHooks.attachWebViewClient rather than set on the WebView directly.
        NorlaVoHooks.attachWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This reads the cookie before anything changes it, and it may be null when the
                // URL has no cookies.
                String cookie = CookieManager.getInstance().getCookie(url);

                boolean doValidate = false;
                String cookieRememberMeDecoded = null;
                // Only URLs containing "login" get the stored cookie injected.
                if (url.contains("login")) {
                    String cookieRememberMeDigitalGate = null;
                    final Context context = getContext();
                    if (context != null) {
                        final SharedPreferences sharedPref =
                                context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
                        // The "" default means nothing is stored yet. A null context leaves the
                        // value null, and injection is then skipped.
                        cookieRememberMeDigitalGate = sharedPref.getString("ralviRexCookiesRememberMe", "");
                    }

                    if (cookieRememberMeDigitalGate != null && !cookieRememberMeDigitalGate.trim().isEmpty()) {

                        if (cookie == null) {
                            cookie = "";
                        }
                        // Injection happens only when no "mcrm" cookie is present already.
                        // Example: stored "mcrm=abc" with current "sid=1" gives "mcrm=abc;sid=1".
                        if (!cookie.contains("mcrm")) {
                            doValidate = true;
                            cookieRememberMeDecoded = cookieRememberMeDigitalGate + ";" + cookie;
                        }
                    }

                    if (doValidate) {
                        CookieManager.getInstance().setCookie(url, cookieRememberMeDecoded);
                    }
                }
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                final String cookie = CookieManager.getInstance().getCookie(url);

                if (url.contains("click_ok") || url.contains("sms_otp")) {
                    String cookieRememberMeDigitalGate = "";

                    // A null cookie, or one without ';', leaves this as ";". Splitting that finds
                    // no "mcrm" segment, so an empty string is saved below.
                    String cookies = ";";
                    if (cookie != null && cookie.contains(";")) {
                        cookies = cookie;
                    }
                    for (final String value : cookies.split(";")) {
                        // The first matching segment wins and keeps any leading space, e.g. "
                        // mcrm=abc" from "sid=1; mcrm=abc".
                        if (value.contains("mcrm")) {
                            cookieRememberMeDigitalGate = value;
                            break;
                        }
                    }

                    final Context context = getContext();
                    if (context != null) {
                        final SharedPreferences sharedPref =
                                context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = sharedPref.edit();
                        // The value is written even when empty, which clears an earlier one.
                        // apply() saves asynchronously.
                        editor.putString("ralviRexCookiesRememberMe", cookieRememberMeDigitalGate);
                        editor.apply();
                    }
                }
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {
                if (url.contains("mcBlankRedirect")) {
                    // The result code is chosen from the verify flag captured in initViews.
                    final int resultCode = isVerify ? 101 : 100;
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(resultCode);
                        activity.finish();
                    }
                }
            }

        });
        // This is called after the client is attached and before the first load.
        NorlaVoHooks.attachWebView(webView);
        webView.loadUrl(url);
    }

    @Override
    public final void applyTheme(final ThemeColors themeColors) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews assigned the WebView.
        // History and cache are cleared before destroy() releases it.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
        }
    }

}
