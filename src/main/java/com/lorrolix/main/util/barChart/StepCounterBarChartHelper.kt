package com.lorrolix.main.util.barChart

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.e_2
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Utils
import com.lorrolix.main.android.R
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.extensions.toCurrentDay
import com.lorrolix.main.getValue

import java.util.Date

import kotlin.math.abs

/**
 * Sets up a step-count bar chart over the given entries. setBarData may attach icons to those same
 * entries.
 */
class StepCounterBarChartHelper(

    private val mContext: Context,

    private val barChart: BarChart,

    private val values: ArrayList<BarEntry>
) {

    fun setUpChartProperties(radius: Int) {
        barChart.description.a = false
        barChart.setMaxVisibleValueCount(60)
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.setScaleEnabled(false)
        barChart.setExtraTopOffset(20F)
        barChart.axisRight.a = false
        barChart.axisRight.r = false
        barChart.axisLeft.e = ContextCompat.getColor(mContext, R.color.white50)
        barChart.axisLeft.g = ContextCompat.getColor(mContext, R.color.soft_gray)
        barChart.axisLeft.h = Utils.c(1F)
        barChart.setTouchEnabled(false)
        barChart.axisRight.q = false
        barChart.axisLeft.q = false
        barChart.axisRight.p = false
        barChart.setExtraBottomOffset(10F)
        barChart.animateY(1500)
        barChart.legend.a = false

        val renderer =
            TBarChartRenderer(mContext, barChart, barChart.animator, barChart.viewPortHandler)
        renderer.setRadius(radius)
        renderer.isBottomRounded(false)

        barChart.setRenderer(renderer)

        barChart.axisLeft.apply {
            o = 4
            // max value for daily goal
            val goal = getValue("healthy.steps.daily.goal.value").convertToInteger().toFloat()
            y = true
            z = goal
            B = abs(goal - A)
            a(8f)
            x = true
            A = 0f
            // Recomputed here because the earlier B read A before A was set to 0f.
            B = abs(z - 0f)
        }
    }

    fun setBarData(shouldCheck: Boolean = true) {
        // When a data set already exists, only its values are swapped. Colors, bar width and goal
        // icons from the first build are kept, and the icons below are applied only on that first
        // build.
        if (barChart.getData() != null && (barChart.getData() as BarData).c() > 0) {
            val set = barChart.getData()?.b(0) as BarDataSet
            set.setValues(values)
            barChart.getData()?.a()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "")
            set1.setDrawValues(false)
            val gradientColors =
                ArrayList<GradientColor>()

            // Both gradients are the same, so every bar draws the same gradient whichever index
            // the set picks.
            val startColor1 = GradientColor(
                ContextCompat.getColor(mContext, R.color.color_sky_blue),
                ContextCompat.getColor(mContext, R.color.color_neon_green)
            )
            val endColor1 = GradientColor(
                ContextCompat.getColor(mContext, R.color.color_sky_blue),
                ContextCompat.getColor(mContext, R.color.color_neon_green)
            )

            gradientColors.add(startColor1)
            gradientColors.add(endColor1)

            set1.setGradientColors(gradientColors)

            val dataSets = ArrayList<e_2<BarEntry>>()
            dataSets.add(set1)

            // With shouldCheck false no icons are set. Otherwise entries at or above the goal get
            // the check icon, which changes the caller's list.
            if (shouldCheck)
                for (i in 0 until values.size) {
                    // Compared as whole numbers, so 9999.9 truncates to 9999 and misses a goal of
                    // 10000.
                    if (values[i].a.toInt() >= getValue("healthy.steps.daily.goal.value").convertToInteger()
                    ) {
                        values[i].c =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_step_counter_check)
                    }
                }

            val data = BarData(dataSets)
            barChart.data = data
            barChart.data.j = 0.4f
            barChart.setFitBars(true)
        }
    }

    fun setUpBarChartxAxis() {
        val xAxis = barChart.xAxis
        xAxis.D = XAxis.XAxisPosition.BOTTOM
        xAxis.p = false
        xAxis.e = ContextCompat.getColor(mContext, R.color.white50)
        xAxis.a = true
        xAxis.c = Utils.c(10f)
        xAxis.s = false
        xAxis.r = true
        xAxis.q = false
    }

    fun setUpMonthlyBarChartxAxis(currentMonthDayCount: Int) {
        val xAxis = barChart.xAxis

        // represent days of the month
        // if current month has more than 25 days
        val xAxisLabelCount = if (currentMonthDayCount > 25)
            25
        else
            currentMonthDayCount

        xAxis.o =
            if (xAxisLabelCount < 2)
                2
            else
                xAxisLabelCount

        // Indices are zero-based. For a 30-day month on the 12th, bars 0, 14, 29 and 11 show 1,
        // 15, 30 and 12.
        xAxis.f = StepCountYAxisValueFormatter(
            currentMonthDayCount - 1, // since index start from 0
            Date().toCurrentDay() - 1 // since index start from 0
        )
        xAxis.a(8f)
        xAxis.v = 0.1f
        xAxis.w = 0.2f
    }

    /**
     * Expects one name per bar. The library formatter shows an empty label for any index outside
     * the list.
     */
    fun setUpWeeklyBarChartxAxis(weeklyDayNameList: List<String>) {
        with(barChart.xAxis) {
            o = 7
            f = IndexAxisValueFormatter(weeklyDayNameList)
            a(8f)
            v = 0.26f
            w = 0.0f
        }
    }
}
