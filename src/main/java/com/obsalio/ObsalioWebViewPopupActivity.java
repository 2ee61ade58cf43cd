/*
 * Shows the popup stored in the StateManager as a wrap-content activity hosting a WebView, and
 * closes it on several triggers. onCreate reads the popup, sets up optional
 * close-on-container-click and timed dismissal from its action JSON, hands the WebView to the
 * ActionManager with page callbacks, and registers the activity on the event bus and with the
 * state manager; onDestroy undoes both registrations. Touches stay blocked until the page first
 * becomes visible, and the stored popup is removed once loading completes. Back navigation walks
 * web history first and reports a dismiss only when it actually leaves.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.ThreadMode;

public class ObsalioWebViewPopupActivity extends Activity {

    /**
     * Key in the popup action JSON whose integer value is the auto-dismiss delay in seconds.
     */
    private static final String WEB_VIEW_DISMISS_TIME = "ptl";

    /**
     * Collaborators are fetched from NMSDKModule when the activity object is constructed, before
     * onCreate runs.
     */
    private final StateManager stateManager;
    private final RequestSender requestSender;
    private final ActionManager actionManager;
    private final ObsalioLogger logger;

    /**
     * Assigned in onCreate; onBackPressed and onDestroy dereference it, so they rely on onCreate
     * having reached that point.
     */
    private WebView obsalioWebView;

    /**
     * Snapshot of the state manager's popup taken in onCreate; it stays set here even after
     * onPageLoaded removes it from the state manager, so onBackPressed can still report its id.
     */
    private Popup popup;

    public ObsalioWebViewPopupActivity() {
        this.stateManager = NMSDKModule.getStateManager();
        this.requestSender = NMSDKModule.getRequestSender();
        this.actionManager = NMSDKModule.getActionManager();
        this.logger = NMSDKModule.getLogger();
    }

    /**
     * Callback for actions raised by the web content: "close" finishes the activity, and any other
     * value is only logged.
     */
    private void onWebAction(String action) {
        if ("close".equals(action)) {
            finish();
            return;
        }

        logger.e("Unknown action was triggered by WebActionListener");
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ObsalioWebViewPopupActivity.class);
    }

    /**
     * Shrinks the window to wrap its content so the activity displays as a popup rather than full
     * screen.
     */
    private void setPopupWindowStyle() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * EventBus delivers posted String events here on the main thread while the activity is
     * registered; only the exact close string finishes it, and other strings are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBroadcastReceiver(String content) {
        if (content.equals("com.obsalio.web.content.CLOSE")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; the popup is dismissed only when
        // there is nothing left to go back to.
        if (obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
            return;
        }

        // A dismiss event is sent only for a popup with a non-empty id, and it is sent before the
        // default back handling finishes the activity.
        if (popup != null && !TextUtils.isEmpty(popup.getId())) {
            requestSender.sendRequest(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obsalio_layout_activity_web_view);
        // Ignore touches until the page becomes visible
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // When no popup is stored, the click and timer setup is skipped and only the cancel
        // button, web view and registrations are set up.
        this.popup = stateManager.getPopup();
        if (popup != null) {
            // "tprms" holds optional parameters; if "COC" is the exact string "true"
            // (case-sensitive), a tap anywhere on the container closes the popup.
            JsonObject javaScriptObj = popup.getAction().getAsJsonObject("tprms");
            if (null != javaScriptObj) {
            JsonElement jsonElement = javaScriptObj.get("COC");
            if (jsonElement != null && jsonElement.getAsString().equals("true"))
                findViewById(R.id.obsalio_web_view_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickTracker.onClickEnter and onClickExit bracket the handler, and the
                        // finally block makes sure exit runs even if finish throws.
                        rum.webrequest.ClickTracker.onClickEnter(v);
                        try {
                            finish();
                        } finally {
                            rum.webrequest.ClickTracker.onClickExit();
                        }
                    }
                });
            }
            try {
                // The delay is in seconds, so a value of 5 posts finish after 5 * 1000 = 5000 ms;
                // zero or negative disables it, and a missing or non-numeric value throws and is
                // caught below.
                int dismissTime = popup.getAction().get("ptl").getAsInt();
                if (dismissTime > 0) {
                    // The Handler is bound to the main thread's looper, so finish runs on the UI
                    // thread.
                    new Handler().postDelayed(() -> finish(), dismissTime * 1000);
                }
            } catch (Exception e) {
                logger.e(e,"Error occucred on display dialog. Dis");
            }
        }
        // The cancel button is wired whether or not a popup was found, but it stays hidden until
        // onPageCommitVisible makes it visible.
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rum.webrequest.ClickTracker.onClickEnter(view);
                try {
                    finish();
                } finally {
                    rum.webrequest.ClickTracker.onClickExit();
                }
            }
        });
        obsalioWebView = findViewById(R.id.obsalio_web_view);
        // Registration enables closeBroadcastReceiver and must be matched by the unregister call
        // in onDestroy.
        stateManager.getObsalioEventBus().register(this);
        actionManager.handleWebContent(obsalioWebView, new ObsalioWebViewCallback() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Once the page is first visible, the cancel button is shown and the touch block
                // set at the top of onCreate is lifted.
                findViewById(R.id.obsalio_web_view_toolbar_cancel).setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            public void onPageLoaded(WebView view, String url) {
                logger.i("Popup page load was completed for " + url);
                // The stored popup is cleared after a successful load; this activity keeps its own
                // reference in the popup field.
                stateManager.removePopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself instead of handing it to
                // another app.
                return false;
            }
        }, action -> onWebAction(action));
        // Lets other code reach the live popup activity; it is reset to null in onDestroy.
        stateManager.setObsalioWebViewPopupActivity(this);
        setPopupWindowStyle();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect,
        // giving a transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        // Failures while clearing the cache are swallowed so the unregister and reset steps below
        // still run.
        try {
            obsalioWebView.clearCache(true);
        } catch (Exception ignore) {}
        stateManager.getObsalioEventBus().unregister(this);
        stateManager.setObsalioWebViewPopupActivity(null);
        super.onDestroy();
    }
}
