package com.sysabex.platinum.view.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a package offer's page in a web view over the screen.
 */
public class OfferPackageDialog {

    private final AlertDialog dialog;

    public OfferPackageDialog(Activity activity, String url) {
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        dialog = new AlertDialog.Builder(activity)
                .setView(webView)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
