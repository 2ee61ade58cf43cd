package app.metadata

import android.view.View
import android.view.Window
import masking2.MaskedArea

/**
 * A class that wraps a [View] and [Window] in weak references.
 */
class MaskedViewRef(
    view: View? = null,
    window: Window?  = null,
    val maskedAreas: List<MaskedArea> = emptyList()
) : ViewWindowRef(view, window)
