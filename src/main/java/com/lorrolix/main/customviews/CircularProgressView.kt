package com.lorrolix.main.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.lorrolix.main.android.R
import kotlin.math.min

/**
 * A ring that shows progress / maxValue as an arc over a track, with a centre text: the given text,
 * or else the value in the chosen TextFormat. Stroke colour may be a gradient (start/center/end).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    private var gradientStartColor = 0
    private var gradientCenterColor = 0
    private var gradientEndColor = 0

    var maxValue: Float = 100f
        set(value) { field = value; invalidate() }

    var progress: Float = 0f
        set(value) { field = value.coerceAtLeast(0f); invalidate() }

    var text: String? = null
        set(value) { field = value; invalidate() }

    /** Text size in sp. */
    var textSize: Float = 14f
        set(value) {
            field = value
            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
            invalidate()
        }

    var textEnabled = true
    var textFormat = TextFormat.PERCENT
    var drawTrack = true
    var clockWise = true
    var startingAngle = 270f
    var strokeWidth: Float = dp(8f)
        set(value) { field = value; strokePaint.strokeWidth = value; invalidate() }

    init {
        var strokeColor = Color.WHITE
        var trackColor = Color.argb(0x33, 0xFF, 0xFF, 0xFF)
        var trackWidth = strokeWidth
        var textColor = Color.WHITE
        var sizeSp = textSize
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0)
            maxValue = a.getFloat(R.styleable.CircularProgressView_maxValue, maxValue)
            progress = a.getFloat(R.styleable.CircularProgressView_progress, progress)
            strokeWidth = a.getDimension(R.styleable.CircularProgressView_strokeWidth, strokeWidth)
            strokeColor = a.getColor(R.styleable.CircularProgressView_strokeColor, strokeColor)
            trackWidth = a.getDimension(R.styleable.CircularProgressView_trackWidth, strokeWidth)
            trackColor = a.getColor(R.styleable.CircularProgressView_trackColor, trackColor)
            drawTrack = a.getBoolean(R.styleable.CircularProgressView_drawTrack, drawTrack)
            clockWise = a.getBoolean(R.styleable.CircularProgressView_clockWiseEnabled, clockWise)
            startingAngle = a.getFloat(R.styleable.CircularProgressView_startingAngle, startingAngle)
            text = a.getString(R.styleable.CircularProgressView_text)
            textColor = a.getColor(R.styleable.CircularProgressView_textColor, textColor)
            textEnabled = a.getBoolean(R.styleable.CircularProgressView_textEnabled, textEnabled)
            textFormat = TextFormat.values()[a.getInt(R.styleable.CircularProgressView_textFormat, 0)
                .coerceIn(0, TextFormat.values().size - 1)]
            if (a.hasValue(R.styleable.CircularProgressView_textSize)) {
                sizeSp = a.getDimension(R.styleable.CircularProgressView_textSize, 0f) / resources.displayMetrics.scaledDensity
            }
            gradientStartColor = a.getColor(R.styleable.CircularProgressView_gradientStartColor, 0)
            gradientCenterColor = a.getColor(R.styleable.CircularProgressView_gradientCenterColor, 0)
            gradientEndColor = a.getColor(R.styleable.CircularProgressView_gradientEndColor, 0)
            a.recycle()
        }
        strokePaint.strokeWidth = strokeWidth
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.color = strokeColor
        trackPaint.strokeWidth = trackWidth
        trackPaint.color = trackColor
        textPaint.color = textColor
        textSize = sizeSp
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = maxOf(strokePaint.strokeWidth, trackPaint.strokeWidth) / 2f
        val size = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (w - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (h - paddingTop - paddingBottom - size) / 2f
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset)
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            val colors = if (gradientCenterColor != 0) {
                intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            } else {
                intArrayOf(gradientStartColor, gradientEndColor)
            }
            strokePaint.shader = SweepGradient(oval.centerX(), oval.centerY(), colors, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawTrack) canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        val fraction = if (maxValue > 0f) (progress / maxValue).coerceIn(0f, 1f) else 0f
        val sweep = 360f * fraction * if (clockWise) 1 else -1
        canvas.drawArc(oval, startingAngle, sweep, false, strokePaint)
        if (textEnabled) {
            val shown = text ?: formatValue(fraction)
            val y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(shown, oval.centerX(), y, textPaint)
        }
    }

    private fun formatValue(fraction: Float): String = when (textFormat) {
        TextFormat.PERCENT -> "%${(fraction * 100).toInt()}"
        TextFormat.DECIMAL_PERCENT -> "%" + String.format("%.1f", fraction * 100)
        TextFormat.INT -> progress.toInt().toString()
        TextFormat.FLOAT -> String.format("%.1f", progress)
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density
}
