/*
 * Sets a TextView's text or hint to the value that getValue returns for a key, and sets its
 * typeface from a font resource id.
 */
package com.lorrolix.main.extensions

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.lorrolix.main.getValue

fun TextView.cmsText(cmsKey: String) {
    text = getValue(cmsKey)
}

fun TextView.cmsHintText(cmsKey: String) {
    hint = getValue(cmsKey)
}

fun TextView.setTypeface(fontId: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, fontId)
}
