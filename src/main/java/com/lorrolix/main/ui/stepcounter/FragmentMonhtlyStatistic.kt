/*
 * Shows a bar chart of monthly step counts. The secondary constructor stores the list in the
 * fragment arguments, and the getter reads it back on every access. populateUI caps each day's
 * count at the daily goal into dailyValues. It then builds the chart through
 * StepCounterBarChartHelper, whose entries come from getBarValues. dailyValues must be filled
 * before getBarValues runs, or the chart gets no entries.
 */
package com.lorrolix.main.ui.stepcounter

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.BarEntry
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentMonhtlyStatisticBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.step_counter.MonthlySteps
import com.lorrolix.main.util.barChart.StepCounterBarChartHelper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import java.util.ArrayList

class FragmentMonhtlyStatistic() :
    BaseFragment<FragmentMonhtlyStatisticBinding>(R.layout.fragment_monhtly_statistic) {

    /** The list is kept in the arguments, so a fragment that the system makes again after a restore still has it. */
    constructor(monthlyAllList: List<MonthlySteps>) : this() {
        // The copy is an ArrayList because bundleOf stores it as a Serializable, which the getter
        // reads back with getSerializable.
        arguments = bundleOf("monthlyAllList" to ArrayList(monthlyAllList))
    }

    /**
     * requireArguments throws if the no-argument constructor was used and no arguments were set
     * afterwards.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val monthlyAllList: List<MonthlySteps>
        get() = requireArguments().getSerializable("monthlyAllList") as List<MonthlySteps>

    private var dailyValues: List<Float> = emptyList()

    private fun getBarValues(): ArrayList<BarEntry> {
        val values = ArrayList<BarEntry>()

        for (i in 0 until dailyValues.size) {
            // The check works on the truncated value, so a count such as 0.6f also becomes an
            // empty marker.
            if (i < dailyValues.size && dailyValues[i].toInt() != 0) {
                values.add(
                    BarEntry(i.toFloat(), dailyValues[i])
                )
            } else {
                // Days without steps get an empty marker instead of a bar
                values.add(BarEntry(i.toFloat(), 0f))
                val grayDrawable: Drawable? = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.oval_empty_draw
                )
                // Exactly one entry is added per index, so values[i] is the entry just appended.
                values[i].icon = grayDrawable
            }
        }

        return values
    }

    /**
     * For example, with a goal of 10000, a stepCount of 12500 becomes 10000f and 4300 stays 4300f.
     */
    override fun populateUI() {
        // Step counts are capped at the daily goal
        dailyValues = monthlyAllList.map { monthlySteps ->
            val dailyStepsGoal = (monthlySteps.stepCount).coerceAtMost(
                getValue("healthy.steps.daily.goal.value").convertToInteger()
            )
            dailyStepsGoal.toFloat()
        }

        binding?.chartBarMonthly?.apply chartBarMonthly@{

            // getBarValues runs here, after dailyValues has been set above.
            StepCounterBarChartHelper(
                requireContext(),
                this,
                getBarValues()
            ).apply {
                setUpChartProperties(8)
                setUpBarChartxAxis()
                // The month axis is sized by the number of entries in the list, one bar per
                // element.
                setUpMonthlyBarChartxAxis(monthlyAllList.size)
                setBarData(false)
            }

            // Redraws the chart after the helper has set its data.
            binding?.chartBarMonthly?.invalidate()

        }
    }
}
