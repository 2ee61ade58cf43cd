package com.lorrolix.main.ui.webview

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.navigation.NavController

// Exposed to page scripts under NAME; both callbacks clear the pending URL and leave the screen.
class WebViewInterface(val navController: NavController) {


    @JavascriptInterface
    fun btkPermissionCancel() {
        Log.d("WebViewInterface", "btkPermissionCancel")
        btkPermissionWebURL=null
        // The bridge calls in on its own thread; navigation runs on the main thread.
        Handler(Looper.getMainLooper()).post { navController.popBackStack() }
    }

    @JavascriptInterface
    fun btkPermissionSave() {
        Log.d("WebViewInterface", "btkPermissionSave")
        btkPermissionWebURL=null
        // The bridge calls in on its own thread; navigation runs on the main thread.
        Handler(Looper.getMainLooper()).post { navController.popBackStack() }
    }

    companion object {
        const val NAME = "Android"

        /**
         * Shared by every instance; either page callback resets it to null, so a stale URL is not
         * reused the next time this screen opens.
         */
        var btkPermissionWebURL: String?=null
    }
}
