package app.metadata

import android.view.View
import android.view.Window
import masking2.MaskedArea

/** A class that stores [ViewMetadata], its corresponding [View] and [Window] references */
class MaskedViewMetadata(
    val viewMetadata: ViewMetadata,
    view: View?,
    window: Window?,
    val maskedAreas: List<MaskedArea>
) : ViewWindowRef(view, window)
