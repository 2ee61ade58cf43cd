/*
 * Gives each bar a gradient based on the daily-goal number from getValue. Entries at or above the
 * goal use the first stored gradient and the others use the second, so at least two gradients must
 * be set before drawing.
 */
package com.lorrolix.main.util.barChart

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.getValue

class StepCounterBarDataSet(yVals: List<BarEntry>, label: String) :
    BarDataSet(yVals, label) {

    override fun getGradientColor(index: Int): GradientColor {
        val dependingOnGoalColor =
            if (getEntryForIndex(index).y >= getValue("healthy.steps.daily.goal.value").convertToInteger()
                    .toFloat()
            ) mGradientColors[0]!!
            else mGradientColors[1]!!

        return dependingOnGoalColor
    }

    override fun getEntryIndex(e: BarEntry): Int {
        return 0
    }
}
