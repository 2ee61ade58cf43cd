/*
 * Labels the x-axis with one-based day numbers. Only the first day, the fifteenth, the last day
 * and the current day get a label, and every other position is left blank.
 */
package com.lorrolix.main.util.barChart

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class StepCountYAxisValueFormatter(
    private val lastDay: Int,
    private val currentDay: Int
) : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (value == 0f || value == 14f || value == lastDay.toFloat() || value == currentDay.toFloat()) {
            (index + 1).toString()
        } else {
            ""
        }
    }
}
