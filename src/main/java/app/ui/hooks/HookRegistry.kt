package app.ui.hooks

import app.eventlisteners.EventListener
import app.view.interception.AdapterObserverRegistrar
import app.view.interception.EditTextInterceptor
import app.view.interception.FocusInterceptor
import app.view.interception.ImeVisibilityInterceptor
import app.view.interception.ScrollListenerInterceptor
import app.view.interception.ViewTreeInterceptor
import android.view.View

/**
 * The animation factory, gesture handler and view tracker are always provided. Every other getter
 * may return null, so callers must check.
 */
interface HookRegistry {
    fun getAnimationFactory(): AnimationFactory<View>
    fun getEventListener(): EventListener?
    fun getFocusHandler(): FocusInterceptor?
    fun getGestureHandler(): AdapterObserverRegistrar
    fun getLayoutHelper(): ImeVisibilityInterceptor?
    fun getScrollHelper(): EditTextInterceptor?
    fun getTransitionHandler(): ViewTreeInterceptor?
    fun getViewTracker(): WebViewHook
    fun getWindowHandler(): ScrollListenerInterceptor?
}
