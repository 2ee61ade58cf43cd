package app.ui.hooks

import app.view.interception.AdapterObserverRegistrar
import app.view.interception.EditTextInterceptor
import app.view.interception.ImeVisibilityInterceptor
import app.view.interception.ScrollListenerInterceptor
import app.view.interception.ScrollViewInterceptor
import app.view.interception.ViewTreeInterceptor
import android.view.View
import buttons.KeyboardInterceptor

/**
 * The interceptors the tracker attaches to views, one per kind of view: the fragment animation
 * factory, the web view hook, the view tree walker and the list, scroll view, edit text, compound
 * button, keyboard and adapter interceptors.
 */
internal interface HookRegistry {
    val viewFinder: AnimationFactory<View>
    val scrollViewHook: ScrollViewInterceptor
    val keyboardHook: KeyboardInterceptor
    val adapterHook: AdapterObserverRegistrar
    val imeHook: ImeVisibilityInterceptor
    val editTextHook: EditTextInterceptor
    val viewTreeHook: ViewTreeInterceptor
    val webHook: WebViewHook
    val listViewHook: ScrollListenerInterceptor
}
