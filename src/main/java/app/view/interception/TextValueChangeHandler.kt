/*
 * Opens an input session when an EditText gains focus. It stores the field's mask flags on the
 * text masker, reports an input start with a fresh UUID to the tracking observer, and saves that
 * id and its time for the keystroke and focus-loss handlers.
 */
package app.view.interception

import android.view.View
import app.metadata.InputStartMetadata
import app.metadata.MaskedViewRef
import viewcontext.toViewMetadata
import java.util.Date
import java.util.UUID

internal class TextValueChangeHandler(private val interceptors: InterceptorRegistry) :
    (View, String, String, String, Boolean, Boolean) -> Unit {
    override operator fun invoke(
        view: View,
        className: String,
        name: String,
        value: String,
        hasSecuredContent: Boolean,
        maskContent: Boolean,
    ) {
        val tracker =
            this.interceptors.trackerFactory.textMasker
                ?: return
        val viewRef = MaskedViewRef(view)
        // The flags are set before the view check, so they change even when the start event is
        // dropped.
        tracker.maskAll = hasSecuredContent
        tracker.allowlistMode = maskContent
        val targetView = viewRef.view ?: return
        val metadata = targetView.toViewMetadata()
        val date = Date()
        val id = UUID.randomUUID().toString()
        val inputStart = InputStartMetadata(id, name, className, value)
        val isViewMasked = tracker.maskingValidator.test(targetView)
        tracker.trackingObserver.onDiskHit(date, metadata, isViewMasked, inputStart)
        // These two values are what TextFieldChangeHandler and InputEventHandler test to know an
        // input is in progress.
        tracker.lastText = inputStart.inputModificationId
        tracker.lastTextTime = date
    }
}
