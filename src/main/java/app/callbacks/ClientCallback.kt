package app.callbacks

import android.webkit.WebViewClient

/**
 * Gives the client a web view gets when the app passes none. Kind 2, the only one used: a plain
 * WebViewClient, so links keep loading inside the view.
 */
class ClientCallback(@JvmField val kind: Int) : () -> WebViewClient {
    override fun invoke(): WebViewClient = WebViewClient()
}
