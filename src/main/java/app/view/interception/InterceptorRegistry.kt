/*
 * Creates each interception hook lazily on first access and caches it in a private field, so later
 * reads return the same instance. The hooks, and the handlers they receive, all point back to this
 * registry. The handlers read trackerFactory when an event arrives to find the session component
 * they report to. The masking and secured-input policies given at construction are passed to the
 * edit-text and keyboard hooks. imeHook is the one getter that does not cache.
 */
package app.view.interception

import adapter.ListenerCallback
import android.view.View
import app.replay.LazySessionComponent
import app.replay.SessionComponent
import buttons.KeyboardInterceptor
import buttons.KeyboardInterceptorImpl
import app.masking.MaskingPolicy
import app.replay2.viewCallback
import app.ui.hooks.AnimationFactory as ViewFinder
import app.ui.hooks.HookRegistry
import app.ui.hooks.WebViewHook as WebInterceptor
import finder.ViewFinderImpl
import masking.SensitiveInputFilter
import webview.WebViewInterceptorImpl

internal class InterceptorRegistry(
    trackerFactory: LazySessionComponent,
    private val maskingValidator: MaskingPolicy,
    private val securedViewValidator: SensitiveInputFilter,
) : HookRegistry {

    /**
     * Stored as a SessionComponent. Handlers query its tracker properties on each event and stop
     * when the one they need is null.
     */
    internal val trackerFactory: SessionComponent = trackerFactory

    private var cachedViewProvider: ViewFinder<View>? = null
    private var adapterInterceptor: AdapterObserverRegistrar? = null
    private var scrollViewInterceptor: ScrollViewInterceptor? = null
    private var listViewInterceptor: ScrollListenerInterceptor? = null
    private var editTextInterceptor: EditTextInterceptor? = null
    private var viewTreeInterceptor: ViewTreeInterceptor? = null
    private var webInterceptor: WebInterceptor? = null
    private var keyboardInterceptor: KeyboardInterceptor? = null

    override val viewTreeHook: ViewTreeInterceptor
        get() {
            // The null check followed by the assignment makes every later read return this same
            // instance; the other cached getters follow the same pattern.
            val tmp_ = viewTreeInterceptor ?: ViewTreeInterceptor(interceptorFactory = this)
            viewTreeInterceptor = tmp_
            return tmp_
        }

    override val webHook: WebInterceptor
        get() {
            // Web view text uses InputEventHandler kind 0, the screenshot route, while edit-text
            // watchers get kind 1.
            val tmp_ = webInterceptor ?: WebViewInterceptorImpl(
                InputEventHandler(interceptors = this, kind = 0),
            )
            this.webInterceptor = tmp_
            return tmp_
        }

    override val listViewHook: ScrollListenerInterceptor
        get() {
            val tmp_ = listViewInterceptor ?: ScrollListenerInterceptor(
                ScrollEventHandler(interceptors = this),
            )
            this.listViewInterceptor = tmp_
            return tmp_
        }

    override val keyboardHook: KeyboardInterceptor
        get() {
            // The keyboard hook receives the compound-button handler, so checked-state changes are
            // reported through CompoundButtonStateHandler.
            val tmp_ = keyboardInterceptor ?: KeyboardInterceptorImpl(
                maskingValidator,
                CompoundButtonStateHandler(interceptors = this),
            )
            this.keyboardInterceptor = tmp_
            return tmp_
        }

    override val imeHook: ImeVisibilityInterceptor
        get() {
            // Nothing is cached here, so each read returns a new ImeVisibilityInterceptor with its
            // own listener field.
            val imeVisibilityInterceptor = ImeVisibilityInterceptor(this.trackerFactory)
            return imeVisibilityInterceptor
        }

    override val adapterHook: AdapterObserverRegistrar
        get() {
            // A ListenerCallback built from this registry becomes the adapter-ready callback of
            // AdapterObserverRegistrar.
            val tmp_ = adapterInterceptor ?: AdapterObserverRegistrar(
                (ListenerCallback(this)),
            )
            this.adapterInterceptor = tmp_
            return tmp_
        }

    override val editTextHook: EditTextInterceptor
        get() {
            // Focus gain, focus loss and text changes each get their own handler. All three share
            // this registry's trackerFactory and therefore the same text masker state.
            val tmp_ = editTextInterceptor
                ?: EditTextInterceptor(
                    this.maskingValidator,
                    this.securedViewValidator,
                    focusGainedCallback = TextValueChangeHandler(interceptors = this),
                    focusLostCallback = TextFieldChangeHandler(interceptors = this),
                    textChangedCallback = InputEventHandler(interceptors = this, kind = 1),
                )

            this.editTextInterceptor = tmp_
            return tmp_
        }

    override val scrollViewHook: ScrollViewInterceptor
        get() {
            val tmp_ = scrollViewInterceptor ?: ScrollViewInterceptor(
                ViewScrollEventHandler(interceptors = this),
            )
            this.scrollViewInterceptor = tmp_
            return tmp_
        }

    override val viewFinder: ViewFinder<View>
        get() {
            // Cached like the other hooks; the finder receives a callback built by viewCallback
            // from this registry.
            val tmp_ = cachedViewProvider
                ?: ViewFinderImpl(viewCallback(this))
            this.cachedViewProvider = tmp_
            return tmp_
        }
}
