package com.lorrolix.main.ui.dialog

import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.DialogFragment
import com.lorrolix.main.extensions.blurBitmap
import com.lorrolix.main.extensions.getViewVisual

/**
 * Blur input is one fifth of each side of the source.
 */
const val BITMAP_SCALE = 0.2f
/**
 * Applied after scaling, so the blur appears about five times wider at full size.
 */
const val BLUR_RADIUS = 8.5f

/**
 * A full-screen dialog whose backdrop is a blurred snapshot of the activity behind it.
 */
abstract class BlurBaseDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val screen = activity?.window?.decorView ?: return
        val blurred = screen.getViewVisual()?.blurBitmap(context, BITMAP_SCALE, BLUR_RADIUS) ?: return
        window.setBackgroundDrawable(BitmapDrawable(resources, blurred))
    }
}
