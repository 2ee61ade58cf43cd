/*
 * Shows a bar chart of weekly step counts, with day names on the x axis. The list is stored in and
 * read back from the fragment arguments. populateUI derives two lists from it in the same order:
 * day labels and step counts capped at the daily goal. getWeeklyBarValues turns the counts into
 * entries, and an empty marker icon replaces any zero bar. Both lists must be set before the
 * helper is built.
 */
package com.lorrolix.main.ui.stepcounter

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.BarEntry
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentWeeklyStatisticBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.step_counter.WeeklySteps
import com.lorrolix.main.util.barChart.StepCounterBarChartHelper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import java.util.ArrayList

class FragmentWeeklyStatistic() :
    BaseFragment<FragmentWeeklyStatisticBinding>(R.layout.fragment_weekly_statistic) {

    /** The list is kept in the arguments, so a fragment that the system makes again after a restore still has it. */
    constructor(weeklyAllList: List<WeeklySteps>) : this() {
        // The list is wrapped in an ArrayList so bundleOf can store it as a Serializable for
        // getSerializable to read.
        arguments = bundleOf("weeklyAllList" to ArrayList(weeklyAllList))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val weeklyAllList: List<WeeklySteps>
        get() = requireArguments().getSerializable("weeklyAllList") as List<WeeklySteps>

    /**
     * weeklyDayNameList holds the x-axis labels, index-aligned with weeklyStepCounts because both
     * are mapped from weeklyAllList.
     */
    private var weeklyDayNameList: List<String> = emptyList()
    private var weeklyStepCounts: List<Float> = emptyList()

    private fun getWeeklyBarValues(): ArrayList<BarEntry> {
        val weeklyValues = ArrayList<BarEntry>()

        for (i in 0 until weeklyStepCounts.size) {
            // Truncation means values below 1, such as 0.4f, are drawn as an empty marker rather
            // than a bar.
            if (i < weeklyStepCounts.size && weeklyStepCounts[i].toInt() != 0) {
                weeklyValues.add(
                    BarEntry(i.toFloat(), weeklyStepCounts[i])
                )
            } else {
                // Days without steps get an empty marker instead of a bar
                weeklyValues.add(BarEntry(i.toFloat(), 0f))
                val grayDrawable: Drawable? = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.oval_empty_draw
                )
                // One entry is appended per index, so weeklyValues[i] is the marker entry just
                // added.
                weeklyValues[i].icon = grayDrawable
            }
        }

        return weeklyValues
    }


    override fun populateUI() {
        // Labels are taken in list order, so label i names bar i.
        weeklyDayNameList = weeklyAllList.map { it.day }

        // Step counts are capped at the daily goal
        weeklyStepCounts = weeklyAllList.map { weeklySteps ->
            val dailyStepsGoal = (weeklySteps.stepCount).coerceAtMost(
                getValue("healthy.steps.daily.goal.value").convertToInteger()
            )
            dailyStepsGoal.toFloat()
        }

        binding?.chartBarWeekly?.apply chartBarWeekly@{

            // getWeeklyBarValues is evaluated here, after weeklyStepCounts has been filled.
            StepCounterBarChartHelper(
                requireContext(),
                this,
                getWeeklyBarValues()
            ).apply {
                setUpChartProperties(32)
                setUpBarChartxAxis()
                // The day labels given here must match the bars one to one.
                setUpWeeklyBarChartxAxis(weeklyDayNameList)
                setBarData()
            }

            // Redraws the chart once the helper has applied its data.
            binding?.chartBarWeekly?.invalidate()
        }
    }
}
