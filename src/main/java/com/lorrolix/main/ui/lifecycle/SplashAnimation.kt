/*
 * Ties Lottie views to a lifecycle owner's events: resume and pause resume or pause each view's
 * animation, destroy clears it, and any other event is only logged.
 */
package com.lorrolix.main.ui.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

class SplashAnimation(vararg lottieHares: LottieAnimationView?) : LifecycleEventObserver {
    /**
     * Null views stay in this list, so each handler skips them with a safe call.
     */
    val params = listOf(*lottieHares)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                params.forEach { it?.run { resumeAnimation() } }
            }
            Lifecycle.Event.ON_PAUSE -> {
                params.forEach { it?.run { pauseAnimation() } }
            }
            Lifecycle.Event.ON_DESTROY -> {
                params.forEach { it?.clearAnimation() }
            }
            else -> {
                Log.d("SplashAnimation", "onStateChanged: $event")
            }
        }
    }
}
