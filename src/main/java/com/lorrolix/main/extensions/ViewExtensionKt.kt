/*
 * Extension helpers that change a view's visibility, enabled look, click handling, text colour and
 * scale in place, with no state kept between calls. Each click helper replaces any listener
 * already set, because setOnClickListener holds only one.
 */
@file:JvmName("ViewExtensionKt")

package com.lorrolix.main.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrolix.main.android.R
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The listener receives the clicked view itself, so the cast back to T matches the receiver's
 * type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(it as T) }

fun View.disable() {
    alpha = 0.5f
    isEnabled = false
}

fun View.enabled() {
    alpha = 1f
    isEnabled = true
}

fun View.redirectDeeplink(
    deeplink: String?,
    clickListener: ((String?, String?) -> Unit)? = null,
    buttonName: String?,
    adjustToken: String?
) {
    // Routing runs first when a deeplink is present; the listener is invoked on every click, even
    // when the deeplink is null.
    click {
        deeplink?.let {
            Router.handleDeeplink(this, it.toRoute())
        }
        clickListener?.invoke(buttonName, adjustToken)
    }
}

fun View.showSnack(message: String, length: Int = Snackbar.LENGTH_SHORT, onListener: (Snackbar) -> Unit) {
    val snackBar = Snackbar.make(this, message, length)
    snackBar.setTextColor(ContextCompat.getColor(context, R.color.color_dark_blue))
    // The caller can configure the Snackbar, for example by adding an action, before show() runs.
    onListener(snackBar)
    snackBar.show()
}

fun TextView.setTextColorHex(hex: String?) {
    // A non-null hex needs at least one character, since first() is read; "ff0000" becomes
    // "#ff0000", and a value already starting with '#' is passed as is.
    hex?.let {
        // Prefix the value with '#' when it is missing
        val colorInt = Color.parseColor(if (!it.first().equals('#', ignoreCase = true)) "#$it" else it)
        setTextColor(colorInt)
    }
}

fun View.setZoomAnimation(zoom: Float, animationDuration: Long? = 500) {
    val zoomX =
        ObjectAnimator.ofFloat(this, "scaleX", zoom)
    val zoomY =
        ObjectAnimator.ofFloat(this, "scaleY", zoom)
    // A null duration leaves the animators' default; both axes then run together from the current
    // scale to zoom.
    animationDuration?.let { duration ->
        zoomX.duration = duration
        zoomY.duration = duration
    }
    AnimatorSet().apply {
        play(zoomX).with(zoomY)

    }.start()
}
