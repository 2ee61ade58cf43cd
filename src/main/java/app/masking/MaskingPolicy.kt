package app.masking

import android.view.View
import app.predicate.Predicate

/** Decides which views the replay masks: a view passes the test when its content is hidden. */
interface MaskingPolicy : Predicate<View> {
    fun isMasked(view: View): Boolean = test(view)
}
