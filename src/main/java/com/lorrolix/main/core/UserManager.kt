/*
 * Holds the current user; each assignment also copies its btkPermissionWebURL into
 * WebViewInterface, and null clears it.
 */
package com.lorrolix.main.core

import com.lorrolix.main.mock.models.UserInfo
import com.lorrolix.main.ui.webview.WebViewInterface

class UserManager {

    private var _user: UserInfo? = null

    var user: UserInfo?
        get() = _user
        set(value) {
            _user = value
            WebViewInterface.btkPermissionWebURL = value?.btkPermissionWebURL
        }
}
