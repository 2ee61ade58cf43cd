/*
 * Sets up a TBarChart with every axis and the legend hidden, a fixed 0–100 value range and a
 * rounded-bar renderer. It shows barEntryList as one grey data set. configureChart supplies the
 * data, and setBarChart applies styling and registers the selection callback. A selected bar's
 * truncated x is then passed to listener, whether it comes from a tap or from setSelection.
 */
package com.lorrolix.main.util.barChart

import android.content.Context
import android.graphics.Color
import android.util.Log

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener


class TBarChartHelper(
    private val mContexts: Context,
    var barEntryList: ArrayList<BarEntry>,
    private val barChart: TBarChart
) {

    private var barEntryLabels: ArrayList<String> = ArrayList()
    var listener: OnBarClickedListener? = null

    fun configureChart() {
        // The same list is given to the constructor and again to setValues, so the set reads the
        // entries held in barEntryList.
        val barDataSet1 = BarDataSet(barEntryList, "")
        barDataSet1.setDrawValues(false)
        barDataSet1.setHighlightEnabled(true)

        barDataSet1.setValues(barEntryList)

        barDataSet1.setColor(Color.parseColor("#5e7688"))


        val theData = BarData(barDataSet1)
        barChart.setData(theData)

    }

    fun setBarChart() {

        barEntryLabels = ArrayList()
        for (i in 0 until SIZE) {
            barEntryLabels.add("")
        }

        barChart.setScaleEnabled(false)
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setFitBars(false)
        barChart.setDrawGridBackground(false)
        // Fixed offsets turn off automatic offset calculation. The chart fills the view except for
        // 10 px at the bottom.
        barChart.setViewPortOffsets(0f,0f,0f,10f)
        barChart.animateY(1500)
        barChart.setExtraTopOffset(20F)
        barChart.description.isEnabled = false
        barChart.setHighlightPerTapEnabled(false)
        barChart.setExtraBottomOffset(20f)


        val legend = barChart.legend
        legend.isEnabled = false
        // This later call overrides the earlier false, so tapping a bar does highlight it.
        barChart.setHighlightPerTapEnabled(true)


        //X-axis
        val xAxis: XAxis = barChart.getXAxis()
        xAxis.isEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 15f
        xAxis.axisLineColor = Color.WHITE
        xAxis.setDrawGridLines(false)
        //X-axis


        //Y-axis
        val leftAxis: YAxis = barChart.getAxisLeft()
        leftAxis.isEnabled = false
        leftAxis.setDrawGridLines(false)
        // The range is fixed at 0–100 whatever the data holds, so entries are scaled against 100.
        leftAxis.axisMaximum = 100f
        leftAxis.axisMinimum = 0f





        val rightAxis: YAxis = barChart.getAxisRight()
        rightAxis.isEnabled = false
        rightAxis.setDrawLabels(false)

        val renderer =
            TBarChartRenderer(mContexts, barChart, barChart.getAnimator(), barChart.getViewPortHandler())
        // Bars use a corner radius of 16 in the custom renderer.
        renderer.setRadius(16)
        barChart.setRenderer(renderer)

        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

            override fun onValueSelected(e: Entry?, h: Highlight) {
                if (e != null) {
                    // The entry's x is truncated, so 2.0 reports position 2.
                    val selectedPosition = e.x.toInt()
                    listener?.onClicked(selectedPosition)
                }
            }

            // Clearing the selection is only logged, and listener is not told.
            override fun onNothingSelected() {
                Log.d("onNothingSelected", "onNothingSelected")

            }
        })

    }

    fun setSelection(position: Int) {
        // This highlights the entry at x = position in data set 0 with listener notification on,
        // so onClicked fires as it does for a tap. TBarChart ignores a request for an x that is
        // already highlighted.
        barChart.highlightValue(position.toFloat(), 0)
    }


    interface OnBarClickedListener {
        fun onClicked(position: Int)
    }

    companion object {
        const val EMPTY_VALUE = 0.05f
        /**
         * This is the number of empty labels setBarChart puts in barEntryLabels.
         */
        const val SIZE = 6
    }
}
