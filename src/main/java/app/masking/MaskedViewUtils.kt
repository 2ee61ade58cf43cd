package app.masking

import android.view.View

/**
 * Helpers for views held with their masking metadata.
 */
object MaskedViewUtils {
    /** The view a masked holder's screenshot is taken of: the root of the view's window. */
    fun resolveMaskedView(view: View): View = view.rootView
}
