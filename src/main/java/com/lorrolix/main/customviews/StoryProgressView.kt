package com.lorrolix.main.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.PausableProgressBinding

/**
 * A row of story segments (one pausable_progress each). The segment of the current story fills over
 * the story duration; when it is full the next one starts and the listener hears onNext, after the
 * last one onComplete. skip/reverse move one story forward/back, pause/resume hold the running fill.
 */
class StoryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val segments = mutableListOf<PausableProgressBinding>()
    private var animator: ValueAnimator? = null
    private var storiesListener: StoriesListener? = null
    private var storyDuration = 2000L
    private var current = -1
    private var progressColor = Color.WHITE
    private var progressBackgroundColor = Color.argb(0x66, 0xFF, 0xFF, 0xFF)

    init {
        orientation = HORIZONTAL
        var count = 0
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView)
            count = a.getInt(R.styleable.StoriesProgressView_progressCount, 0)
            progressColor = a.getColor(R.styleable.StoriesProgressView_progressColor, progressColor)
            progressBackgroundColor =
                a.getColor(R.styleable.StoriesProgressView_progressBackgroundColor, progressBackgroundColor)
            a.recycle()
        }
        setStoriesCount(count)
    }

    fun setStoriesCount(count: Int) {
        stopAnimator()
        removeAllViews()
        segments.clear()
        current = -1
        val gap = (resources.displayMetrics.density * 4).toInt()
        for (i in 0 until count) {
            val segment = PausableProgressBinding.inflate(LayoutInflater.from(context), this, false)
            segment.backProgress.setBackgroundColor(progressBackgroundColor)
            segment.frontProgress.setBackgroundColor(progressColor)
            segment.maxProgress.setBackgroundColor(progressColor)
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            if (i > 0) params.marginStart = gap
            addView(segment.root, params)
            segments.add(segment)
            showEmpty(segment)
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(listener: StoriesListener?) {
        storiesListener = listener
    }

    /** Starts at story [from]: the stories before it show full, the later ones empty. */
    fun startStories(from: Int) {
        if (from !in segments.indices) return
        for (i in segments.indices) {
            if (i < from) showFull(segments[i]) else showEmpty(segments[i])
        }
        play(from)
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /** Ends the running story at once and goes on as if it had run out. */
    fun skip() {
        if (current !in segments.indices) return
        stopAnimator()
        finish(current)
    }

    /** Empties the running story and plays the one before it again. */
    fun reverse() {
        if (current !in segments.indices) return
        stopAnimator()
        showEmpty(segments[current])
        val previous = if (current > 0) current - 1 else 0
        showEmpty(segments[previous])
        storiesListener?.onPrev()
        play(previous)
    }

    fun destroy() {
        stopAnimator()
        current = -1
    }

    private fun play(index: Int) {
        stopAnimator()
        current = index
        val segment = segments[index]
        showEmpty(segment)
        segment.frontProgress.visibility = View.VISIBLE
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { segment.frontProgress.scaleX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled && animator === animation) {
                        animator = null
                        finish(index)
                    }
                }
            })
            start()
        }
    }

    private fun finish(index: Int) {
        showFull(segments[index])
        if (index + 1 < segments.size) {
            storiesListener?.onNext()
            play(index + 1)
        } else {
            current = -1
            storiesListener?.onComplete()
        }
    }

    private fun stopAnimator() {
        val running = animator
        animator = null
        running?.cancel()
    }

    private fun showEmpty(segment: PausableProgressBinding) {
        segment.frontProgress.pivotX = 0f
        segment.frontProgress.scaleX = 0f
        segment.frontProgress.visibility = View.INVISIBLE
        segment.maxProgress.visibility = View.GONE
    }

    private fun showFull(segment: PausableProgressBinding) {
        segment.frontProgress.visibility = View.INVISIBLE
        segment.maxProgress.visibility = View.VISIBLE
    }
}
