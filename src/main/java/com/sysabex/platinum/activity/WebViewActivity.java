/*
 * Hosts a web page in a single fragment. Callers build the launch Intent with one of the
 * createIntent factories, which put the URL, and optionally a chat token, under string keys.
 * onCreate reads them back, rewrites the custom scheme prefix to http, and adds a WebViewFragment
 * only on a fresh start. onStart then records a screen view made from the screen name and the URL,
 * and applies a toolbar configuration. The URL sits in a static field, so all instances share it
 * and it holds the value from the most recently created one.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.WebViewFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;

public class WebViewActivity extends BaseActivity {
    public static String currentUrl;
    public String webChatToken;

    /**
     * The extra key "key.item" carries the URL, and onCreate reads it back with the same key.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key.item", url);
        return intent;
    }
    /**
     * Also stores the token under "key.item.webchattoken"; a non-empty token makes onCreate pick
     * the token-bearing fragment.
     */
    public static Intent createIntent(Context context, String url, String webChatToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key.item", url);
        intent.putExtra("key.item.webchattoken", webChatToken);
        return intent;
    }



    @Override
    protected void onSetupViews() {


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.icon_back_triangle_white);
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    /**
     * Runs after onCreate, so currentUrl already holds the rewritten URL when the tracked name is
     * built as the formatted screen name, then "-", then the URL.
     */
    @Override
    protected void onStart() {
        super.onStart();
        prepareScreen();
        PushNotificationHelper.trackScreen(AppUtils.formatScreenName(ScreenName.WEB_VIEW.getValue()) + "-" + currentUrl);
        applyToolbarConfig(new ToolbarConfig(null, null, true, ToolbarConfig.ToolbarAnimation.ALPHA_MAX));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent the token stays null, and TextUtils.isEmpty treats null like an
        // empty string when choosing the fragment.
        if (getIntent().hasExtra("key.item.webchattoken")) {
            webChatToken = getIntent().getStringExtra("key.item.webchattoken");
        } else {
            webChatToken = null;
        }
        currentUrl = getIntent().getStringExtra("key.item");
        // App-scheme links are loaded over http
        currentUrl = currentUrl.replace("lorrolix://", "http://");
        // On recreation the framework restores the existing fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            addFragment(!TextUtils.isEmpty(webChatToken) ?
                    WebViewFragment.newInstanceWithToken(currentUrl, webChatToken) : WebViewFragment.newInstance(currentUrl));
        }
    }
}
