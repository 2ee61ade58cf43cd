package com.lorrolix.main.util.barChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars with rounded top corners (radius in pixels, at most half the bar width), and the
 * bottom corners rounded too unless switched off.
 */
class TBarChartRenderer(
    context: Context,
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f
    private var bottomRounded = true
    private val path = Path()

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    fun isBottomRounded(rounded: Boolean) {
        bottomRounded = rounded
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        val r = minOf(radius, bar.width() / 2f, bar.height())
        if (r <= 0f) {
            c.drawRect(bar, paint)
            return
        }
        val bottom = if (bottomRounded) r else 0f
        path.reset()
        path.addRoundRect(bar, floatArrayOf(r, r, r, r, bottom, bottom, bottom, bottom), Path.Direction.CW)
        c.drawPath(path, paint)
    }
}
