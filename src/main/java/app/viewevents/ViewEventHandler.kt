/*
 * Function object that wraps a view in MaskedViewRef and forwards it, with the id and subtype, to
 * the shared TrackerHooks event handler.
 */
package app.viewevents

import android.view.View
import app.metadata.MaskedViewRef
import zenletix.TrackerHooks

class ViewEventHandler : (View, Int, Int) -> Unit {
        override fun invoke(view: View, id: Int, subType: Int) {
            TrackerHooks.eventHandler.captureView(
                MaskedViewRef(view),
                id,
                subType,
            )
        }
    }
