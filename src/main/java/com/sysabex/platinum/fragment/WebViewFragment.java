/*
 * Shows a web page inside the app with back, forward and refresh controls. setupView reads the
 * item and an optional web chat token from the arguments, turns the item into a full URL with app
 * query flags, installs a WebViewClient and then loads the page by GET or, with a token, by POST.
 * The client's page callbacks keep the loading flag current and refresh the buttons, and links for
 * market, tel, sms and mailto go to shouldHandleUrl, which starts other activities. onStart,
 * onResume and onStop report the screen, named from currentUrl, to logging and analytics.
 */
package com.sysabex.platinum.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.ServerConfig;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.rbmshine.Analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewFragment extends BaseFragment {

  @Bind(R.id.webview)
  WebView webView;
  @Bind(R.id.image_view_prev)
  ImageView imageViewPrev;
  @Bind(R.id.image_view_next)
  ImageView imageViewNext;
  @Bind(R.id.image_view_refresh)
  ImageView imageViewRefresh;
  /**
   * Set from the arguments in setupView; it is null before then, and afterwards it includes the
   * appended query flags, which also become part of the screen name.
   */
  private String currentUrl;

  /**
   * True from onPageStarted until onPageFinished or onReceivedError; it decides the refresh icon
   * and whether the refresh button stops or reloads.
   */
  private boolean loading = false;

  public String webchatToken;

  /**
   * A button is dimmed to half alpha and made unclickable when there is no history in its
   * direction; the null check skips everything once unbind has cleared the views.
   */
  private void updateNavigationButtons() {
    if (webView != null) {
      if (webView.canGoBack()) {
        imageViewPrev.setAlpha(1f);
        imageViewPrev.setClickable(true);
      } else {
        imageViewPrev.setAlpha(0.5f);
        imageViewPrev.setClickable(false);
      }

      if (webView.canGoForward()) {
        imageViewNext.setAlpha(1f);
        imageViewNext.setClickable(true);
      } else {
        imageViewNext.setAlpha(0.5f);
        imageViewNext.setClickable(false);
      }

      // While loading, the refresh button shows a close icon, matching onClickRefresh, which then
      // stops the load.
      if (loading) { imageViewRefresh.setImageResource(R.drawable.icon_textbox_close); } else {
        imageViewRefresh.setImageResource(R.drawable.icon_bottom_refresh);
      }
    }
  }

  public static WebViewFragment newInstance(String item) {
    Bundle args = new Bundle();
    args.putString("key.item", item);
    WebViewFragment fragment = new WebViewFragment();
    fragment.setArguments(args);
    return fragment;

  }

  /**
   * The token goes under its own key; setupView posts the page when this value is non-empty.
   */
  public static WebViewFragment newInstance(String item, String webchatToken) {
    Bundle args = new Bundle();
    args.putString("key.item", item);
    args.putString("key.item.webchattoken", webchatToken);
    WebViewFragment fragment = new WebViewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static WebViewFragment newInstanceWithToken(String item, String webchatToken) {
    return newInstance(item, webchatToken);
  }

  @Override
  protected String getScreenName() {
    return AppUtils.formatScreenName(ScreenName.WEB_VIEW.getValue() + "-" + currentUrl);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.platinum_fragment_webview;
  }

  protected Boolean shouldHandleUrl(String url) {

    if (url.contains("market://")) {
      if (getLifecycleActivity() != null && isAdded()) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        getLifecycleActivity().finish();
        return true;
      }
    } else {
      if (url.startsWith("tel:")) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        startActivity(intent);
        return true;
      } else {
        if (url.startsWith("sms:")) {
          Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
          intent.putExtra("compose_mode", true);
          startActivity(intent);
          // Like tel and mailto, this keeps the WebView from handling the URL after the composer
          // opens.
          return true;
        } else {
          if (url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            startActivity(intent);
            return true;
          }
        }
      }
    }

    return false;
  }

  public void openInBrowser(String url) {
    AppUtils.reportScreen(url, getLifecycleActivity());
  }

  public void trackScreen(String screenName) {
    AppUtils.logScreen(screenName);
  }

  @OnClick(R.id.image_view_next)
  public void onClickNext() {
    webView.goForward();
  }

  @OnClick(R.id.image_view_prev)
  public void onClickPrev() {
    if (webView.canGoBack()) {
      webView.goBack();
    }
  }

  @OnClick(R.id.image_view_refresh)
  public void onClickRefresh() {
    // One button both stops a page in progress and reloads a loaded one, as its icon shows.
    if (loading) {
      webView.stopLoading();
    } else {
      webView.reload();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    PlatinumUser platinumUser = PlatinumApplication.getInstance().getPlatinumUser();
    // Analytics screen tracking starts only for a user marked as platinum, while onStop stops it
    // for every user.
    if (platinumUser != null && platinumUser.isPlatinum()) { Analytics.startScreen((AppCompatActivity) getLifecycleActivity(), getScreenName()); }
  }

  @Override
  public void onStart() {
    super.onStart();

    String screenName = getScreenName();
    openInBrowser(screenName);
    trackScreen(screenName);
  }

  @Override
  public void onStop() {
    super.onStop();

    Analytics.stopScreen(getScreenName());
  }

  @Override
  protected void setupView(View view) {

    if (getArguments().containsKey("key.item.webchattoken")) {
      webchatToken = getArguments().getString("key.item.webchattoken");
    } else {
      webchatToken = null;
    }

    // Items that are not full URLs are resolved against the server base URL
    currentUrl = getArguments().getString("key.item");
    // For example, an item "help/faq" fails the pattern and becomes ServerConfig.baseUrl followed
    // by "help/faq".
    if (!Patterns.WEB_URL.matcher(currentUrl).matches()) {
      currentUrl = ServerConfig.baseUrl + currentUrl;
    }

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view,
          String url) {
        loading = false;
        updateNavigationButtons();
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url,
          Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loading = true;
        updateNavigationButtons();
      }

      @Override
      public void onReceivedError(WebView view, int errorCode,
          String description, String failingUrl) {
        // Clearing the flag on error as well keeps the refresh button from staying in stop mode
        // after a failed load.
        loading = false;
        updateNavigationButtons();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (shouldHandleUrl(url)) { return true; } else {
          return super.shouldOverrideUrlLoading(view, url);
        }
      }
    });

    // The flags join an existing query with & or start one with ?, so "/page?id=3" becomes
    // "/page?id=3&nativeapp=true&app=platinum_v3&nativePlatform=android", while "/page" gets
    // "?nativeapp=..." instead.
    if (currentUrl.contains("?")) {
      currentUrl = currentUrl + "&";
    } else {
      currentUrl = currentUrl + "?";
    }
    currentUrl = currentUrl + "nativeapp=true&app=platinum_v3&nativePlatform=android";

    Logger.debug("Webview url: " + currentUrl);

    // With a web chat token the page is opened by a POST carrying the token
    if (!TextUtils.isEmpty(webchatToken)) {
      String postData = webchatToken;
      // The body is form encoded as token=value; if UTF-8 encoding throws, postData keeps the raw
      // token.
      try {
        postData = "token=" + URLEncoder.encode(webchatToken, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      webView.postUrl(currentUrl, postData.getBytes());
    } else {
      webView.loadUrl(currentUrl);
    }
  }
}
