/*
 * Turns text reported by an input hook into a tracked event, and the kind number chosen by
 * InterceptorRegistry selects the route. Kind 0 is used for web views and captures a screenshot
 * with a TrackedViewAction carrying the text. Any other kind is used for EditText watchers and
 * sends a masked KeystrokeAction. That happens only while an input opened by
 * TextValueChangeHandler is in progress.
 */
package app.view.interception

import android.view.View
import app.metadata.MaskedViewRef
import app.replay.TrackedViewAction
import keystroke.KeystrokeAction
import viewcontext.toViewMetadata

internal class InputEventHandler(
    private val interceptors: InterceptorRegistry,
    private val kind: Int,
) : (View, String) -> Unit {

    override operator fun invoke(view: View, text: String) {
        when (kind) {
            0 -> {
                val tracker =
                    interceptors.trackerFactory.webviewScreenshotter
                        ?: return

                val viewWithBounds = MaskedViewRef(view)
                val view = viewWithBounds.view
                    ?: return
                val metadata = view.toViewMetadata()

                val action = TrackedViewAction(tracker, metadata, view, text, 1)
                tracker.screenshotHandler.capture(viewWithBounds, action)
                return
            }
            else -> {
                val tracker =
                    this.interceptors.trackerFactory.textMasker
                        ?: return

                val viewRef = MaskedViewRef(view)
                // Keystrokes are only tracked while a non-secured input is in progress.
                if (!tracker.maskAll && tracker.lastText != null) {
                    // Text passes through maskSensitiveText before it reaches the action.
                    val value = tracker.maskSensitiveText(text)
                    val action = KeystrokeAction(tracker, viewRef, value)
                    // In allowlist mode, which TextValueChangeHandler sets from the field's
                    // maskContent flag, the keystroke is recorded without a screenshot.
                    if (tracker.allowlistMode) {
                        action.invoke(null)
                    } else {
                        val screenshotHandler = tracker.screenshotHandler
                        val targetView = viewRef.view
                        if (targetView != null) {
                            // The capture is posted to run 10 ms later on the view's message queue
                            // rather than immediately. If the view is gone, the action runs with
                            // no screenshot.
                            targetView.postDelayed({ screenshotHandler.capture(viewRef, action) }, 10L)
                        } else {
                            action.invoke(null)
                        }
                    }
                }
            }
        }
    }
}
