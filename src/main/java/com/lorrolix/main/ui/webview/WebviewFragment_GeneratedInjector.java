/*
 * Contract the fragment's component implements so that inject() can fill WebviewFragment's fields.
 */
package com.lorrolix.main.ui.webview;

public interface WebviewFragment_GeneratedInjector {
    void injectWebviewFragment(WebviewFragment webviewFragment);
}
