/*
 * Converts between dp and pixels. getDp scales by the system density, while the other three divide
 * the context's physical xdpi or ydpi by the 160 baseline, so their results follow the screen's
 * real dots per inch.
 */
package com.lorrolix.main.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

import kotlin.math.roundToInt

fun Int.getDp(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * With an xdpi of 320, 10 dp gives (320 / 160) * 10 = 20 px.
 */
fun Int.dpToPx(context: Context): Int = ((context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT) * this).roundToInt()

fun Int.pxToDp(context: Context): Int = (this / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()

fun Int.pxToDpHeight(context: Context): Int = (this / (context.resources.displayMetrics.ydpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
