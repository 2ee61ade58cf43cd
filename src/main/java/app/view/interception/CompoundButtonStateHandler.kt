/*
 * Reports a compound button's checked-state change to the session, using the session observers
 * from InterceptorRegistry's trackerFactory. A masked button goes straight to the observer with an
 * undefined state and no screenshot. An unmasked button carries ON or OFF and is sent through a
 * screenshot capture with a TrackedViewAction. Nothing happens when no session observers exist or
 * when the wrapped view reference yields no view.
 */
package app.view.interception

import android.view.View
import app.metadata.CompoundButtonMetadata
import app.metadata.MaskedViewRef
import app.replay.TrackedViewAction
import app.recording.ReplayLog
import viewcontext.toViewMetadata
import java.util.Date

internal class CompoundButtonStateHandler(private val interceptors: InterceptorRegistry) :
    (View, Boolean, Boolean) -> Unit {

    override operator fun invoke(
        view: View,
        isChecked: Boolean,
        checkedChangePerformedInCode: Boolean,
    ) {
        val tracker = this.interceptors.trackerFactory.sessionObservers
            ?: return
        val viewWithBounds = MaskedViewRef(view)
        val view = viewWithBounds.view ?: return
        val metadata = view.toViewMetadata()
        val maskingValidator = tracker.maskingValidator

        val isViewMasked = maskingValidator.test(view)
        ReplayLog.debug("trackCompoundButtonStateChanged with value: $isChecked and the view is: ${if (isViewMasked) "masked" else "not masked"}")

        // Masking hides the real value. For example, a masked switch that is turned on is still
        // recorded as UNDEFINED, never as ON.
        val newCheckedState = if (isViewMasked) {
            CompoundButtonMetadata.CompoundButtonState.UNDEFINED
        } else {
            when (isChecked) {
                true -> CompoundButtonMetadata.CompoundButtonState.ON
                false -> CompoundButtonMetadata.CompoundButtonState.OFF
            }
        }

        val compoundButtonMetadata = CompoundButtonMetadata(newCheckedState)

        // Masked buttons skip screenshot capture; the event goes directly to the observer with a
        // null final argument.
        if (isViewMasked) {
            tracker.observer.onResized(
                Date(), metadata, maskingValidator.test(view), compoundButtonMetadata, null,
            )
        } else {
            val action = TrackedViewAction(tracker, metadata, view, compoundButtonMetadata, 0)
            tracker.screenshotHandler.capture(viewWithBounds, action)
        }
    }
}
