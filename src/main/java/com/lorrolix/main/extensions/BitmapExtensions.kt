package com.lorrolix.main.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import kotlin.math.roundToInt

/**
 * Blurs a downscaled copy, so the result is scale times the source size. With scale 0.2, a
 * 1080x1920 bitmap becomes 216x384.
 */
fun Bitmap.blurBitmap(
    context: Context?,
    scale: Float,
    radius: Float
): Bitmap? {
    context ?: return null

    val scaledImage = Bitmap.createScaledBitmap(
        this,
        (this.width * scale).roundToInt(),
        (this.height * scale).roundToInt(),
        false
    )

    // Copies the scaled image so the blur output has the same size and config as the input
    // allocation.
    val outputBitmap = Bitmap.createBitmap(scaledImage)

    val renderScript = RenderScript.create(context)

    val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val inputAlloc = Allocation.createFromBitmap(renderScript, scaledImage)
    val outputAlloc = Allocation.createFromBitmap(renderScript, outputBitmap)

    // ScriptIntrinsicBlur accepts radii above 0 and up to 25 only.
    blurScript.setRadius(radius)
    blurScript.setInput(inputAlloc)
    blurScript.forEach(outputAlloc)
    outputAlloc.copyTo(outputBitmap)
    inputAlloc.destroy()
    outputAlloc.destroy()
    blurScript.destroy()
    renderScript.destroy()

    return outputBitmap
}

fun View.getViewVisual(): Bitmap? {
    var returnedBitmap: Bitmap? = null
    try {
        // Throws when the view has zero width or height, so an unmeasured view yields null.
        returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        this.layout(this.left, this.top, this.right, this.bottom)
        this.draw(canvas)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return returnedBitmap
}
