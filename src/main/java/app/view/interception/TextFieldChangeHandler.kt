/*
 * Closes an input session when an EditText loses focus. If TextValueChangeHandler left an open
 * input id and start time on the text masker, it builds an end action with the masked final value
 * and records it.
 */
package app.view.interception

import android.view.View
import app.metadata.MaskedViewRef
import app.replay.ScreenshotResultHandler as InputEndAction

internal class TextFieldChangeHandler(private val interceptors: InterceptorRegistry) :
    (View, String, String, String) -> Unit {
    override operator fun invoke(
        view: View,
        field: String,
        name: String,
        value: String,
    ) {
        val tracker =
            this.interceptors.trackerFactory.textMasker
                ?: return
        val maskedViewRef = MaskedViewRef(view)
        val inputId = tracker.lastText
        val startDate = tracker.lastTextTime
        if (inputId != null && startDate != null) {
            val endValue = tracker.maskSensitiveText(value)
            val action = InputEndAction(maskedViewRef, inputId, name, field, startDate, endValue, tracker)
            // A screenshot is taken only when both mask flags set at focus gain are off; otherwise
            // the action runs with null.
            if (!tracker.allowlistMode && !tracker.maskAll) {
                tracker.screenshotHandler.capture(maskedViewRef, action)
            } else {
                action.invoke(null)
            }
        }
        // These are cleared in every case. That also stops InputEventHandler from reporting
        // keystrokes until the next focus gain.
        tracker.lastText = null
        tracker.lastTextTime = null
    }
}
