/*
 * Builds a callback that takes a view and a name. A ViewGroup gets its root intercepted through
 * the registry's viewTreeHook. When a window capturer exists, the callback builds a screenshot
 * request from the view's metadata and the given name and passes it to the capturer's screenshot
 * handler.
 */
package app.replay2

import android.view.View
import android.view.ViewGroup
import app.metadata.MaskedViewRef
import app.replay.ScreenshotRequest
import app.view.interception.InterceptorRegistry
import viewcontext.ViewContexts

internal fun viewCallback(registry: InterceptorRegistry): (View, String) -> Unit = { view, name ->
    if (view is ViewGroup) {
        // Plain views skip interception but can still be captured below.
        registry.viewTreeHook.interceptRoot(view)
    }

    val screenCapturer = registry.trackerFactory.windowCapturer
    if (screenCapturer != null) {
        val ref = MaskedViewRef(view)
        val rootView = ref.view
        // Capture happens only when the masked reference yields a view.
        if (rootView != null) {
            val metaData = ViewContexts.metadataOf(rootView)
            val request = ScreenshotRequest(
                screenCapturer,
                metaData,
                rootView,
                name,
            )
            screenCapturer.screenshotHandler.capture(
                ref,
                request
            )
        }
    }
}
