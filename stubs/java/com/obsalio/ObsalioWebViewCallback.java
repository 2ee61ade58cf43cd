package com.obsalio;

import android.webkit.WebView;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): page events of a web widget/popup. */
public interface ObsalioWebViewCallback {
    void onPageCommitVisible(WebView view, String url);

    void onPageLoaded(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, String url);
}
