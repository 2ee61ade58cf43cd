/*
 * Hosts a web login page in a WebView and keeps chosen login cookies across visits. At each page
 * start, the client ends the screen with a result if the URL holds a marker. Otherwise it collects
 * the cookies from DGSession onwards, saves mcrm, openTab and email to preferences after a session
 * is made on a page ending in webLogin, and sets the saved values back when that page is the first
 * one loaded. Links matching externalUrlPrefixes open outside the WebView. The webView field set
 * in initViews is torn down in onDestroy.
 */
package weblogin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysabex.dssgate.R;

import java.util.HashMap;

import base.BaseFragment2;
import gate.support.GateUtils;
import gate.support.Logger;
import gate.support.ThemeColors;
import replay.NorlaVoHooks;

public class WebLoginFragment extends BaseFragment2 {

   public static final int DEFAULT_FLAGS;

   public WebView webView;

   // Dış kaynaklı URL'leri tarayıcıda açmak için
   public final String[] externalUrlPrefixes = new String[]{
           "operator.example/yardim/hizmet-kanallarimiz/musteri-hizmetleri/operator-hizmet",
           "operator.example/tr/hakkimizda/genel-bakis/istiraklerimiz",
           "operator.example/tr/hakkimizda/genel-bakis/yurt-disi-stiraklerimiz",
           "operator.example/SiteAssets/Hakkimizda/dokuman/pdf/operator-kisisel-veri-basvuru-formu.pdf"
   };

   static {
      DEFAULT_FLAGS = 0;
   }

   @Override
   public final String getScreenName() {
      return "Web Hızlı Giriş ekranı";
   }

   @Override
   public final int getLayoutId() {
      return R.layout.dg_fragment_mc_login;
   }

   @SuppressLint("SetJavaScriptEnabled")
   @Override
   public final void initViews(View view) {
      // The argument URL is both the first page loaded and the URL that restored cookies are set
      // on.
      String url = (String) this.getArgumentValue("bundle.key.item");
      this.webView = (WebView) view.findViewById(R.id.webView);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.setWebChromeClient(new WebChromeClient());
      NorlaVoHooks.attachWebViewClient(this.webView, new WebViewClient() {
         // URL of the previous history entry, or null when there is none
         public final String getPreviousUrl() {
            WebBackForwardList history = WebLoginFragment.this.webView.copyBackForwardList();
            if (history.getCurrentIndex() > 0) {
               return history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            }
            return null;
         }

         // Sets the cookie saved under the given preference key back on the start URL
         public final void restoreSavedCookie(String preferenceKey) {
            // With no attached context, the cookie stays empty and nothing is set.
            Context mContext = WebLoginFragment.this.getContext();
            String cookie = "";
            if (mContext != null) {
               SharedPreferences preferences = mContext.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
               // These are the keys the branch in onPageStarted writes via
               // GateUtils.putPreference; the stored value is a whole trimmed "name=value" string,
               // so it can go straight to setCookie.
               cookie = preferences.getString(preferenceKey, "");
            }

            boolean logEnabled = Logger.available;
            // A missing or blank saved value is skipped, so no empty cookie is written.
            if (cookie != null && !cookie.trim().isEmpty()) {
               CookieManager.getInstance().setCookie(url, cookie);
            }
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            String secretKeyWord = "authorizeClientBlankRedirect";
            // A URL with this marker ends the screen at once with result -1 (Activity.RESULT_OK)
            // and the via-web extra, and no cookie handling runs for it.
            if (url.contains(secretKeyWord)) {
               Intent resultIntent = new Intent();
               resultIntent.putExtra("bundle.key.item.via.web", true);
               int flags = WebLoginFragment.DEFAULT_FLAGS;

               WebLoginFragment.this.setResultAndFinish(-1, resultIntent);
            } else {
               // Only the first history entry that ends in webLogin gets the saved cookies set
               // back, so later visits back to that page do not overwrite cookies from the current
               // session.
               if (url.endsWith("webLogin") && this.getPreviousUrl() == null) {
                  restoreSavedCookie("ralviRexCookiesRememberMe");
                  restoreSavedCookie("fastLoginCookiesOpenTab");
                  restoreSavedCookie("fastLoginCookiesEmail");
               }

               String theAllCookies = CookieManager.getInstance().getCookie(url);
               boolean logEnabled = Logger.available;
               HashMap<String, Object> map = new HashMap<>();
               if (theAllCookies != null) {
                  String[] parts = theAllCookies.split(";");
                  // Once DGSession is seen the flag stays set, so every later cookie is kept too.
                  // For "a=1; DGSession=s; mcrm=m" the map gets DGSession -> "DGSession=s" and
                  // mcrm -> "mcrm=m", and a is dropped.
                  boolean inSession = false;

                  // Collect every cookie from DGSession onwards, keyed by name
                  for (String part : parts) {
                     if (part.trim().startsWith("DGSession")) {
                        inSession = true;
                     }

                     if (inSession && part.trim().contains("=")) {
                        // The split limit of 2 keeps any '=' inside the value, and a repeated name
                        // keeps its last entry.
                        map.put(part.trim().split("=", 2)[0], part.trim());
                     }
                  }
               }
               map.toString();

               boolean logEnabledAfterParse = Logger.available;
               // Runs only on the page right after one ending in webLogin, and only once a
               // DGSession cookie exists, so visits without a login save nothing.
               if (this.getPreviousUrl() != null && this.getPreviousUrl().endsWith("webLogin") && map.containsKey("DGSession")) {
                  if (map.containsKey("mcrm")) {
                     GateUtils.putPreference(WebLoginFragment.this.getContext(), "ralviRexCookiesRememberMe", (String) map.get("mcrm"));
                     CookieManager.getInstance().setCookie(url,  (String)map.get("mcrm"));
                  }

                  if (map.containsKey("openTab")) {
                     GateUtils.putPreference(WebLoginFragment.this.getContext(), "fastLoginCookiesOpenTab", (String) map.get("openTab"));
                     CookieManager.getInstance().setCookie(url, (String) map.get("openTab"));
                  } else {
                     // A remember-me cookie that came with this login stays saved without the open tab.
                     if (!map.containsKey("mcrm")) {
                        GateUtils.removePreference(WebLoginFragment.this.getContext(), "ralviRexCookiesRememberMe");
                     }
                     GateUtils.removePreference(WebLoginFragment.this.getContext(), "fastLoginCookiesOpenTab");
                     GateUtils.removePreference(WebLoginFragment.this.getContext(), "fastLoginCookiesEmail");
                  }
                  // Unlike mcrm, a saved email is not removed in this branch when the email cookie
                  // is absent, unless openTab is absent too.
                  if (map.containsKey("email")) {
                     GateUtils.putPreference(WebLoginFragment.this.getContext(), "fastLoginCookiesEmail", (String) map.get("email"));
                     CookieManager.getInstance().setCookie(url, (String) map.get("email"));
                  }
               }
            }
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The String overload below has the same logic; the WebView calls whichever one fits
            // its API level.
            String url = request.getUrl().toString();
            String[] prefixes = WebLoginFragment.this.externalUrlPrefixes;

            for (String s : prefixes) {
               if (url.contains(s)) {
                  try {
                     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     startActivity(intent);

                  } catch (Exception ignored) {

                  }
                  // Returning true stops the WebView from loading the link even when no app could
                  // open it and the exception was swallowed.
                  return true;
               }
            }
            // Links that match nothing load in the WebView as normal.
            return super.shouldOverrideUrlLoading(view, request);
         }
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String[] prefixes = WebLoginFragment.this.externalUrlPrefixes;

            for (String s : prefixes) {
               if (url.contains(s)) {
                  try {
                     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     WebLoginFragment.this.startActivity(intent);

                  } catch (Exception ignored) {

                  }
                  return true;
               }
            }
            return super.shouldOverrideUrlLoading(view, url);
         }
      });
      NorlaVoHooks.attachWebView(this.webView);
      this.webView.loadUrl(url);
   }

   @Override
   public final void applyTheme(ThemeColors event) {
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // webView is null if initViews never ran, so this guard skips cleanup then; history and
      // cache are cleared before destroy, which must come last.
      if (this.webView != null) {
         this.webView.clearHistory();
         this.webView.clearCache(true);
         this.webView.destroy();
      }

   }
}
