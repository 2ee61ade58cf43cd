/*
 * Implements a draggable chat bubble that sits in a window and is positioned through WindowManager
 * layout params. ACTION_DOWN records the starting params and raw touch point, stops any running
 * snap animation and measures how far the bubble may travel. ACTION_MOVE offsets the params by the
 * finger's raw displacement, updates the window and tells the coordinator. ACTION_UP snaps the
 * bubble to the nearer side edge through MoveAnimator, notifies the coordinator of the release
 * and, for a short touch, reports the child under the finger to the listener. Dragging relies on
 * viewParams being set.
 */
package com.lorrolix.main.ui.chatbotBubble

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorrolix.main.extensions.ifNotNull
import kotlin.math.min

class ChatBotBubbleLayout : ChatBotBubbleBaseLayout {

    interface OnChildViewClickListener {
        fun onChildClicked(child: View)
    }

    /**
     * Largest x the bubble can take, the display width minus the bubble's own width, refreshed by
     * updateSize on every ACTION_DOWN.
     */
    private var mWidth: Int = 0
    /**
     * Window position captured at ACTION_DOWN; ACTION_MOVE adds the raw finger displacement to
     * these.
     */
    private var initialX: Int? = 0
    private var initialY: Int? = 0
    private var initialTouchX: Float = 0.toFloat()
    private var initialTouchY: Float = 0.toFloat()
    /**
     * When false, releasing leaves the bubble where it was dropped instead of animating it to an
     * edge.
     */
    var shouldStickToWall = true
    /**
     * Time of the last ACTION_DOWN, used on release to tell a tap from a drag.
     */
    private var lastTouchDown: Long = 0
    var listener: OnChildViewClickListener? = null
    /**
     * Overrides the base property so each constructor can fill it from the context's window
     * service.
     */
    override var windowManager: WindowManager? = null

    /**
     * A single animator per bubble; ACTION_DOWN stops it so a new drag interrupts a snap in
     * progress.
     */
    internal var animator = MoveAnimator()

    @SuppressLint("InflateParams")
    constructor(context: Context) : super(context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initializeView()
    }

    /**
     * Children are checked last to first, so the topmost drawn child wins. A ViewGroup child's
     * recursive result is returned when it finds a view.
     */
    private fun findViewAt(viewGroup: ViewGroup, x: Int, y: Int): View? {
        for (i in viewGroup.childCount - 1 downTo 0) {
            val child = viewGroup.getChildAt(i)

            if (child is ViewGroup) {
                findViewAt(child, x, y)?.let { return it }
                // Skipping the group's own bounds means a group with no matching leaf never
                // becomes the result itself.
                continue
            }

            val location = IntArray(2)
            child.getLocationInWindow(location)

            val rect = Rect(
                location[0],
                location[1],
                location[0] + child.width,
                location[1] + child.height,
            )
            // Right and bottom edges are exclusive, e.g. a 40-px-wide child at x 100 matches x 100
            // to 139.
            if (rect.contains(x, y)) {
                return child
            }
        }

        return null
    }

    // Animates the bubble to the nearest horizontal screen edge.
    private fun goToWall() {
        if (shouldStickToWall && viewParams != null) {
            val middle = mWidth / 2
            ifNotNull(viewParams?.x, viewParams?.y) { x, y ->
                val nearestXWall = if (x >= middle) {
                    mWidth
                } else {
                    0
                }
                animator?.start(nearestXWall.toFloat(), y.toFloat())
            }
        }
    }

    private fun handleTouchEvent(x: Float, y: Float) {
        // A touch counts as a tap only when under 150 ms have passed since ACTION_DOWN and a
        // listener is set; longer presses are treated as drags and report nothing.
        if (System.currentTimeMillis() - lastTouchDown < TOUCH_TIME_THRESHOLD && listener != null) {
            val view = findViewAt(this, x.toInt(), y.toInt())

            if (view != null) {
                listener?.onChildClicked(view)
            }
        }
    }

    private fun initializeView() {
        isClickable = true
    }

    /**
     * Adds the deltas to the current params, truncating fractions with toInt, and pushes the new
     * position to the window; MoveAnimator calls this on every step.
     */
    internal fun move(x: Float, y: Float) {
        viewParams?.x = viewParams?.x?.plus(x.toInt())!!
        viewParams?.y = viewParams?.y?.plus(y.toInt())!!
        windowManager?.updateViewLayout(this, viewParams)
    }


    /**
     * Uses the default display's size; e.g. a 1080-px display and a 120-px-wide bubble give mWidth
     * 960.
     */
    private fun updateSize() {
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        val size = Point()
        windowManager?.defaultDisplay?.getSize(size)
        mWidth = size.x - width
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        when (event.action) {
            // Stopping the animator here keeps a pending snap step from moving the bubble away
            // from the finger once dragging starts.
            MotionEvent.ACTION_DOWN -> {
                initialX = viewParams?.x?.toInt()
                initialY = viewParams?.y?.toInt()

                initialTouchX = event.rawX
                initialTouchY = event.rawY

                lastTouchDown = System.currentTimeMillis()

                updateSize()

                animator?.stop()
            }

            // The snap is only posted here, so the release callback still sees the position where
            // the bubble was dropped.
            MotionEvent.ACTION_UP -> {
                goToWall()
                layoutCoordinator?.notifyBubbleRelease(this)

                handleTouchEvent(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: starting at x 200 with raw touch x 500, a finger now at raw x 560 gives
                // x 260.
                val x: Int? = if (initialX != null) {
                    initialX?.plus((event.rawX - initialTouchX).toInt())
                } else {
                    null
                }

                val y = initialY?.plus((event.rawY - initialTouchY).toInt())

                viewParams?.x = x!!
                viewParams?.y = y!!

                windowManager?.updateViewLayout(this, viewParams)
                // The coordinator receives the new absolute position, not the delta.
                layoutCoordinator?.notifyBubblePositionChanged(this, x, y)
            }
        }

        return false
    }

    /**
     * Runs on the main looper and reposts itself step by step; stop removes any pending step.
     */
    inner class MoveAnimator : Runnable {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private var startingTime: Long = 0
        private var destinationX: Float = 0F
        private var destinationY: Float = 0F

        // Moves the bubble a step towards the destination, reposting itself until 400 ms have passed.
        override fun run() {
            // Steps only while the root view has a parent and params exist; otherwise nothing is
            // reposted and the animation ends.
            ifNotNull(rootView?.parent, viewParams) { _, viewParams ->
                val progress = min(1f, (System.currentTimeMillis() - startingTime) / 400f)
                val deltaX = (destinationX - viewParams.x) * progress
                val deltaY = (destinationY - viewParams.y) * progress
                move(deltaX, deltaY)
                if (progress < 1) {
                    handler.post(this)
                }
            }
        }

        /**
         * Resets the 400 ms window so that it is measured from now.
         */
        fun start(x: Float, y: Float) {
            destinationX = x
            destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        fun stop() {
            handler.removeCallbacks(this)
        }
    }


    companion object {
        /**
         * Milliseconds, compared with the time elapsed since ACTION_DOWN.
         */
        private const val TOUCH_TIME_THRESHOLD = 150
    }
}
