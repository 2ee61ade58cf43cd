package com.sysabex.platinum.fragment.stepcounter

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sysabex.platinum.util.AppUtils
import com.sysabex.platinumapp.client.dto.model.stepscounter.AylikAdimDto
import com.sysabex.platinumapp.client.dto.model.stepscounter.HaftalikAdimDto

/**
 * A list of days with their steps, each as a bar against the daily goal; the base of the week's and the
 * month's statistics pages.
 */
abstract class StepStatsFragment : Fragment() {

    /** Day label and steps of each row. */
    protected abstract fun rows(): List<Pair<String, Int>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val goal = AppUtils.getStepGoal().coerceAtLeast(1)
        for ((day, steps) in rows()) {
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            row.addView(TextView(context).apply { text = day; setTextColor(Color.WHITE) },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = goal
                progress = steps.coerceAtMost(goal)
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f))
            row.addView(TextView(context).apply { text = steps.toString(); setTextColor(Color.WHITE) })
            list.addView(row)
        }
        return ScrollView(context).apply { addView(list) }
    }
}

/** The week's steps, day by day; kept in the arguments, so a page that the system makes again still has them. */
class WeeklyStatsFragment() : StepStatsFragment() {
    constructor(days: List<HaftalikAdimDto>) : this() {
        arguments = bundleOf("days" to ArrayList(days))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun rows() = (arguments?.getSerializable("days") as? List<HaftalikAdimDto>).orEmpty()
        .map { (it.gun ?: "") to (it.adimSayisi ?: 0) }
}

/** The month's steps, day by day; kept in the arguments, as the week's are. */
class MonthlyStatsFragment() : StepStatsFragment() {
    constructor(days: List<AylikAdimDto>) : this() {
        arguments = bundleOf("days" to ArrayList(days))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun rows() = (arguments?.getSerializable("days") as? List<AylikAdimDto>).orEmpty()
        .map { (it.gun ?: "") to (it.adimSayisi ?: 0) }
}
