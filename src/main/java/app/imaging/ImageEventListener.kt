package app.imaging

import android.graphics.Bitmap
import app.metadata.ViewMetadata
import java.util.Date

/**
 * Reports an interaction with a view, with whether the view is masked and its screenshot, if any.
 */
interface ImageEventListener {
    fun onSkipped(date: Date, viewMetadata: ViewMetadata, masked: Boolean, bitmap: Bitmap?)
}
