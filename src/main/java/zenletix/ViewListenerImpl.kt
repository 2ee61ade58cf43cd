/*
 * Forwards each view callback to one hook of the InterceptorRegistry built in TrackerHooks.init.
 * The registry was built with the session component and masking policy. Apart from dropping
 * requestId, the calls pass their arguments unchanged.
 */
package zenletix

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ListView
import app.view.interception.InterceptorRegistry

internal class ViewListenerImpl(
    registry: InterceptorRegistry,
) : ViewListenerApi {
    val delegate: InterceptorRegistry = registry

    override fun onSetAdapter(view: AbsListView, adapter: Adapter) {
        delegate.adapterHook.registerAdapterObserver(view, adapter)
    }

    /**
     * Checkbox listeners go through the registry's keyboardHook.
     */
    override fun handleEvent(checkBox: CheckBox?, listener: CompoundButton.OnCheckedChangeListener?) {
        delegate.keyboardHook.handleEvent(checkBox, listener)
    }

    /**
     * Binds the view to its fragment through viewFinder.
     */
    override fun handleSessionEnd(view: View, fragment: Any) {
        delegate.viewFinder.bind(view, fragment)
    }

    override fun process(webView: WebView, client: WebViewClient?) {
        delegate.webHook.setWebViewClient(webView, client)
    }

    override fun complete(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animation? {
        // requestId is dropped. The other four arguments go to viewFinder.
        return delegate.viewFinder.createAnimation(fragment, isEnter, result, context)
    }

    override fun updatePageChanged(listView: ListView?, listener: AbsListView.OnScrollListener?) {
        // Passes true as a third argument that the interface call does not carry.
        delegate.listViewHook.setScrollListener(listView, listener, true)
    }

    override fun get(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animator? {
        // Same as complete, but builds an Animator.
        return delegate.viewFinder.createAnimator(fragment, isEnter, result, context)
    }

    override fun collectProcessDiagnostics(webView: WebView) {
        // A newly attached web view goes to webHook.attachWebView, while client changes go to
        // setWebViewClient.
        delegate.webHook.attachWebView(webView)
    }
}
