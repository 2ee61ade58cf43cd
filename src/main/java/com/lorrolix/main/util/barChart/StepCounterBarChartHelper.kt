/*
 * Sets up a MPAndroidChart bar chart of step counts. setUpChartProperties styles the chart, caps
 * the left axis at the daily-goal number and installs the rounded-bar renderer. setBarData either
 * builds the single data set from values or swaps new entries into the existing set. One of the
 * x-axis methods then applies either monthly day numbers or weekly day names.
 */
package com.lorrolix.main.util.barChart

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.lorrolix.main.android.R
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.extensions.toCurrentDay
import com.lorrolix.main.getValue

import java.util.Date


class StepCounterBarChartHelper(

    private val mContext: Context,

    private val barChart: BarChart,

    private val values: ArrayList<BarEntry>
) {

    /**
     * The radius goes to the custom renderer, and bottom rounding is turned off there.
     */
    fun setUpChartProperties(radius: Int) {
        barChart.description.isEnabled = false
        barChart.setMaxVisibleValueCount(60)
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.setScaleEnabled(false)
        barChart.setExtraTopOffset(20F)
        barChart.axisRight.isEnabled = false
        barChart.axisRight.setDrawLabels(false)
        barChart.axisLeft.textColor = ContextCompat.getColor(mContext, R.color.white50)
        barChart.axisLeft.gridColor = ContextCompat.getColor(mContext, R.color.soft_gray)
        barChart.axisLeft.gridLineWidth = 1F
        // With touch disabled, the chart cannot be tapped, so no bar is ever selected by the user.
        barChart.setTouchEnabled(false)
        barChart.axisRight.setDrawAxisLine(false)
        barChart.axisLeft.setDrawAxisLine(false)
        barChart.axisRight.setDrawGridLines(false)
        barChart.setExtraBottomOffset(10F)
        // The 1.5 s rise animation restarts on every call to this method.
        barChart.animateY(1500)
        barChart.legend.isEnabled = false

        val renderer =
            TBarChartRenderer(mContext, barChart, barChart.animator, barChart.viewPortHandler)
        renderer.setRadius(radius)
        renderer.isBottomRounded(false)

        barChart.setRenderer(renderer)

        // The left axis runs from 0 to the number getValue returns for the daily-goal key. That
        // number is read once here, so a later goal change needs this method to run again.
        barChart.axisLeft.apply {
            labelCount = 4
            // max value for daily goal
            val goal = getValue("healthy.steps.daily.goal.value").convertToInteger().toFloat()
            axisMaximum = goal
            textSize = 8f
            axisMinimum = 0f
        }
    }

    fun setBarData(shouldCheck: Boolean = true) {
        // If the chart already holds a data set, only its entries are replaced and redrawn. The
        // gradient and the check icons are set only when the set is first built.
        if (barChart.getData() != null && (barChart.getData() as BarData).dataSetCount > 0) {
            val set = barChart.getData()?.getDataSetByIndex(0) as BarDataSet
            set.setValues(values)
            barChart.getData()?.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "")
            set1.setDrawValues(false)
            val gradientColors =
                ArrayList<GradientColor>()

            // Both gradient entries use the same sky-blue to neon-green pair.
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

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            // Every entry whose truncated y reaches the goal gets a check icon. For example, with
            // a goal of 8000, a y of 7999.9 becomes 7999 and gets no icon. The goal is read again
            // for each entry.
            if (shouldCheck)
                for (i in 0 until values.size) {
                    if (values[i].y.toInt() >= getValue("healthy.steps.daily.goal.value").convertToInteger()
                    ) {
                        values[i].icon =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_step_counter_check)
                    }
                }

            val data = BarData(dataSets)
            barChart.data = data
            // The bar width is 0.4 in x units, so bars one unit apart leave a 0.6 gap. setFitBars
            // widens the x range so the edge bars are not cut off.
            barChart.data.barWidth = 0.4f
            barChart.setFitBars(true)
        }
    }

    fun setUpBarChartxAxis() {
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(mContext, R.color.white50)
        xAxis.isEnabled = true
        xAxis.yOffset = 10f
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
    }

    /**
     * The label count is clamped to the range 2–25: 31 days gives 25, and 1 day gives 2. The
     * formatter gets zero-based indices, so a 30-day month on day 12 labels positions 0, 14, 11
     * and 29 as 1, 15, 12 and 30.
     */
    fun setUpMonthlyBarChartxAxis(currentMonthDayCount: Int) {
        val xAxis = barChart.xAxis

        // represent days of the month
        // if current month has more than 25 days
        val xAxisLabelCount = if (currentMonthDayCount > 25)
            25
        else
            currentMonthDayCount

        xAxis.labelCount =
            if (xAxisLabelCount < 2)
                2
            else
                xAxisLabelCount

        xAxis.valueFormatter = StepCountYAxisValueFormatter(
            currentMonthDayCount - 1, // since index start from 0
            Date().toCurrentDay() - 1 // since index start from 0
        )
        xAxis.textSize = 8f
        // A small margin is added on both sides of the x range so the first and last bars are not
        // flush with the edges.
        xAxis.spaceMin = 0.1f
        xAxis.spaceMax = 0.2f
    }

    fun setUpWeeklyBarChartxAxis(weeklyDayNameList: List<String>) {
        with(barChart.xAxis) {
            labelCount = 7
            // Bar index i shows weeklyDayNameList[i], and an index outside the list shows an empty
            // label.
            valueFormatter = IndexAxisValueFormatter(weeklyDayNameList)
            textSize = 8f
            spaceMin = 0.26f
            spaceMax = 0.0f
        }
    }
}
