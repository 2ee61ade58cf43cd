package com.lorrolix.main.ui.birthday

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.viewmodel.MainActivityViewModel

/**
 * Makes the candle flames flicker while the birthday screen is resumed (each flame on its own beat)
 * and hides the nav bar there; a blown-out flame (gone) is left alone.
 */
class BirthdayLifecycle(
    private vararg val flames: ImageView,
    private val mainActivityViewModel: MainActivityViewModel
) : DefaultLifecycleObserver {

    private val animators = flames.mapIndexed { index, flame ->
        ObjectAnimator.ofFloat(flame, View.ALPHA, 1f, 0.55f).apply {
            duration = FLICKER_DURATION + index * FLICKER_STEP
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        animators.forEachIndexed { index, animator ->
            if (flames[index].visibility != View.VISIBLE) return@forEachIndexed
            if (animator.isStarted) animator.resume() else animator.start()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        animators.forEach { it.pause() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animators.forEach { it.cancel() }
        flames.forEach { it.alpha = 1f }
        owner.lifecycle.removeObserver(this)
    }

    private companion object {
        const val FLICKER_DURATION = 400L
        const val FLICKER_STEP = 70L
    }
}
