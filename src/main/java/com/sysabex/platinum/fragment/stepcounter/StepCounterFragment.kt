/*
 * Shows the user's step progress. It reads daily step counts from Google Fit or Huawei Health,
 * depending on which service HealthServiceResolver reports, and sends them to the server through
 * StepCounterViewModel. It then renders the weekly and monthly figures the server returns. Both
 * readers append to the shared dailySteps list and end in submitDailySteps; from there the
 * LiveData observers registered in onActivityCreated take over. A failure shows an error dialog
 * whose callback finishes the activity, while a response fills the chart, counters and statistics
 * pager and may trigger offer activation.
 */
package com.sysabex.platinum.fragment.stepcounter

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HiHealthOptions
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.support.hwid.HuaweiIdAuthManager
import com.obsalio.Obsalio
import com.sysabex.lib.mapkit.provider.MapProvider
import com.sysabex.platinum.R
import com.sysabex.platinum.core.PlatinumApplication
import com.sysabex.platinum.viewmodel.StepCounterViewModel
import com.sysabex.platinum.fragment.BaseFragment
import com.sysabex.platinum.network.RequestFactory
import com.sysabex.platinum.network.response.SCStepsUserResponse
import com.sysabex.platinum.util.ActivityPrefs
import com.sysabex.platinum.util.AgreementEvent
import com.sysabex.platinum.util.AppUtils
import com.sysabex.platinum.util.DashedSemiProgress
import com.sysabex.platinum.util.DateUtil
import com.sysabex.platinum.util.HealthServiceResolver
import com.sysabex.platinum.view.PlatinumTextView
import com.sysabex.platinum.view.dialog.ActivationSuccessDialog
import com.sysabex.platinum.view.dialog.StepGoalDialog
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.DailyStepsDto
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.OfferActivateRequest
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserRequest
import com.sysabex.platinumapp.client.dto.model.stepscounter.AylikAdimDto
import com.sysabex.platinumapp.client.dto.model.stepscounter.HaftalikAdimDto
import java.util.Date
import java.util.concurrent.TimeUnit

class StepCounterFragment : BaseFragment() {

    /**
     * Assigned in initViewModel; every use goes through a safe call, so the view model calls are
     * skipped while it is null.
     */
    private var viewModel: StepCounterViewModel? = null
    /**
     * Kept so onDestroyView can cancel it; each steps response replaces it with a new animator
     * from startStepAnimation.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Both lists are cleared and refilled on every steps response and are handed to the pager's
     * child fragments as these same instances.
     */
    private var weeklySteps: ArrayList<HaftalikAdimDto> = arrayListOf()
    private var monthlySteps: ArrayList<AylikAdimDto> = arrayListOf()
    /**
     * Filled by readGoogleDataSet or readHuaweiSampleSet, one entry per field of each data point,
     * then passed whole to submitDailySteps.
     */
    private val dailySteps = ArrayList<DailyStepsDto>()

    /**
     * Requests both the cumulative and the delta step types; used only to look up the Google
     * account for the Fit history client.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .build()
    /**
     * Stays null when initHuaweiDataController finds no context; readHuaweiData's safe calls then
     * do nothing, so no steps are submitted and no error is shown.
     */
    private var dataController: DataController? = null

    override fun getLayoutResId(): Int = R.layout.platinum_fragment_step_counter

    override fun createHeaderView(): Void? = null

    override fun initViewModel(view: View) {
        viewModel = ViewModelProvider(this).get(StepCounterViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.image_steps_back).setOnClickListener {
            activity?.onBackPressed()
        }
        // The goal dialog flag is turned back on only when the stored dialog date is not today;
        // the StepGoalDialog check in the response observer depends on this flag.
        if (!DateUtil.isToday(ActivityPrefs.getGoalDialogDate(requireContext()))) {
            ActivityPrefs.setGoalDialogEnabled(requireContext(), true)
        }
        setupLabels()
        // Both readers use lastStepDate as the start of their read range, so it must be set before
        // either runs; on a first run it becomes now, which limits the read to today.
        if (PlatinumApplication.getInstance().lastStepDate == null) {
            PlatinumApplication.getInstance().lastStepDate = Date()
        }
        // Any result other than GOOGLE_SERVICES takes the Huawei path.
        if (HealthServiceResolver.getAvailableService(requireContext()) == MapProvider.GOOGLE_SERVICES) {
            readGoogleFitData()
        } else {
            initHuaweiDataController()
        }
        // The chart's maximum is set before any response arrives, so the progress written later is
        // measured against the same step goal used for the completed icon and the dialog.
        requireView().findViewById<DashedSemiProgress>(R.id.step_chart).maxValue = AppUtils.getStepGoal()
        // Observing view model
        viewModel?.getStepsSuccess()?.observe(viewLifecycleOwner, Observer<Boolean> {
            // Only a false value reacts here; a successful send is followed by the steps response
            // observed below.
            if (!it) {
                // Falls back to the localized generic message when the view model holds no error
                // text.
                val error = viewModel?.getErrorMessage()?.value as String? ?: AppUtils.getText("healthy.steps.error.message")
                showErrorDialog(error) {
                    var agreementEvent = AgreementEvent()
                    agreementEvent.setSuccess(false)
                    Obsalio.sendEvent(agreementEvent)
                    activity?.finish()
                }
            }
        })

        // Runs for each server response: it stores the lists, derives the totals, updates the
        // views and then decides on offer activation and the goal dialog.
        viewModel?.getStepsResponse()?.observe(viewLifecycleOwner, Observer<SCStepsUserResponse> { response ->
            weeklySteps.clear()
            monthlySteps.clear()
            weeklySteps.addAll(response.content.haftalikAdimDtoList)
            monthlySteps.addAll(response.content.aylikAdimDtoList)
            // Takes the last weekly entry rather than a sum; for example, entries 5000, 7000 and
            // 6400 give 6400.
            val totalSteps = getLastWeekSteps(weeklySteps)
            PlatinumApplication.getInstance().sessionTimeout = totalSteps
            // Counts the monthly entries that reach the step goal; with a goal of 10000 and
            // entries 12000, 8000 and 10000 the count is 2. retryCount must be set before
            // setupStatisticsPager and checkMonthlyGoal below, which both read it.
            PlatinumApplication.getInstance().retryCount = response.content.aylikAdimDtoList.filter {
                it.adimSayisi.toInt() >= AppUtils.getStepGoal()
            }.size

            // Progress is set before startStepAnimation, which reads it back as the animation's
            // end value.
            requireView().findViewById<DashedSemiProgress>(R.id.step_chart).progress = totalSteps
            requireView().findViewById<PlatinumTextView>(R.id.text_steps_count_total_value).text = totalSteps.toString()
            updateCompletedIcon(totalSteps)
            startStepAnimation()
            setupStatisticsPager(weeklySteps, monthlySteps)

            // The activation result arrives through the getOfferActivated observer below.
            if (checkMonthlyGoal()) {
                viewModel?.activateOffer(RequestFactory.getRequestDto(OfferActivateRequest()))
            }

            // Shown only when today's figure reaches the goal and the dialog flag is still
            // enabled.
            if (totalSteps >= AppUtils.getStepGoal() && ActivityPrefs.isGoalDialogEnabled(requireContext())) {
                StepGoalDialog.newInstance().show(childFragmentManager, null)
            }

            // Reports the same total and goal count that the screen shows, marked as successful.
            var agreementEvent = AgreementEvent()
            agreementEvent.setTitle(AppUtils.getText("healthy.steps.title"))
            agreementEvent.setSuccess(true)
            agreementEvent.setGoalCount(PlatinumApplication.getInstance().retryCount)
            agreementEvent.setDate(Date())
            agreementEvent.setSteps(totalSteps)
            Obsalio.sendEvent(agreementEvent)
        })

        // False shows a common error message instead of closing the screen, unlike a failed steps
        // send.
        viewModel?.getOfferActivated()?.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                ActivationSuccessDialog.newInstance().show(childFragmentManager, null)
            } else {
                showErrorMessage(AppUtils.getMessage("platinum.common.error"))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator's update listener calls requireView(), which throws once the view is gone,
        // so it has to stop here.
        progressAnimator?.cancel()
    }

    private fun checkMonthlyGoal(): Boolean {
        // The property is parsed with toInt, which throws NumberFormatException if it is not a
        // whole number; for example, a count of 20 against a value of 20 returns true.
        return PlatinumApplication.getInstance().retryCount >=  AppUtils.getProperty("healthy.steps.monthly.goal.value").toInt()
    }

    private fun updateCompletedIcon(totalSteps: Int) {
        // The boundary is inclusive: exactly reaching the goal shows the icon.
        if (totalSteps >= AppUtils.getStepGoal()) {
            requireView().findViewById<ImageView>(R.id.image_completed_steps).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.image_completed_steps).visibility = View.GONE
        }
    }

    private fun setupLabels() {
        requireView().findViewById<PlatinumTextView>(R.id.txt_steps_desc).text = AppUtils.getText("healthy.steps.desc")
        requireView().findViewById<PlatinumTextView>(R.id.txt_steps_title).text = AppUtils.getText("healthy.steps.title")
        requireView().findViewById<PlatinumTextView>(R.id.text_today_steps_title).text = AppUtils.getText("healthy.steps.daily.value")
        requireView().findViewById<PlatinumTextView>(R.id.text_steps_destination).text = AppUtils.getText("healthy.steps.goal.title")
        // Shows the raw property text, while the chart and the checks use AppUtils.getStepGoal().
        requireView().findViewById<PlatinumTextView>(R.id.text_steps_destination_value).text = AppUtils.getProperty("healthy.steps.daily.goal.value")
    }

    private fun startStepAnimation() {
        // Animates from 0 up to the progress value just set by the response observer, writing each
        // intermediate value back into the chart.
        progressAnimator = ValueAnimator.ofInt(0, requireView().findViewById<DashedSemiProgress>(R.id.step_chart).progress)
        progressAnimator?.apply {
            duration = 3000L
            addUpdateListener { animation: ValueAnimator ->
                animation.animatedValue?.let {
                    requireView().findViewById<DashedSemiProgress>(R.id.step_chart).progress = it as Int
                }
            }
        }
        progressAnimator?.start()
    }

    private fun buildDataReadRequest(): DataReadRequest {
        // The range starts at lastStepDate after a round trip through DateUtil.formatDay and
        // dayToMillis, and ends at the current time.
        val timestampeStart = PlatinumApplication.getInstance().lastStepDate
        // One-day buckets make each bucket's dataset hold a day's aggregated step delta, which
        // readGoogleDataSet turns into one DailyStepsDto per day.
        return DataReadRequest.Builder().aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                DateUtil.dayToMillis(DateUtil.formatDay(timestampeStart)),
                System.currentTimeMillis(),
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    private fun setupStatisticsPager(weeklySteps: ArrayList<HaftalikAdimDto>, monthlySteps: ArrayList<AylikAdimDto>) {
        // A new adapter is built on every response, so the pager always shows the lists and goal
        // count of the latest response.
        val adapter = StatisticsPagerAdapter(childFragmentManager)

        val firstFragment = getString(R.string.tab_week_step_counter)
        adapter.addFragment(WeeklyStatsFragment(weeklySteps), firstFragment)
        // The month tab title embeds the current goal count, so retryCount must already be
        // updated.
        adapter.addFragment(MonthlyStatsFragment(monthlySteps), buildMonthTabTitle())

        requireView().findViewById<ViewPager>(R.id.pager_step_statistic).apply {
            this.adapter = adapter
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout_statistic)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_step_statistic))
    }

    private fun buildMonthTabTitle(): String {
        // For example, a goal count of 3 and a property value of 20 give the month tab text
        // followed by (3/20).
        return (getString(R.string.tab_month_step_counter)
                + "("
                + PlatinumApplication.getInstance().retryCount
                + "/"
                + AppUtils.getProperty("healthy.steps.monthly.goal.value")
                + ")")
    }

    private fun readGoogleFitData() {
        // The catch handles exceptions thrown while the client and request are being built;
        // failures of the read itself arrive through the failure listeners.
        try {
            Fitness.getHistoryClient(requireContext(), getGoogleSignInAccount())
                .readData(buildDataReadRequest())
                .addOnSuccessListener(object : OnSuccessListener<DataReadResponse> {
                    override fun onSuccess(response: DataReadResponse) {
                        handleGoogleResponse(response)
                    }
                })
                .addOnFailureListener(GoogleFitFailureLogger)
                .addOnFailureListener {
                    // Skips the dialog when the fragment is no longer attached by the time the
                    // task fails.
                    if (isAdded) {
                        showErrorDialog(AppUtils.getText("healthy.steps.error.message")) {
                            activity?.finish()
                            var agreementEvent = AgreementEvent()
                            agreementEvent.setSuccess(false)
                            Obsalio.sendEvent(agreementEvent)
                        }
                    }
                }
        } catch (ex: Exception) {
            showErrorDialog(AppUtils.getText("healthy.steps.error.message")) {
                activity?.finish()
                var agreementEvent = AgreementEvent()
                agreementEvent.setSuccess(false)
                Obsalio.sendEvent(agreementEvent)
            }
        }
    }

    private fun getGoogleSignInAccount(): GoogleSignInAccount? {
        // Returns null when the fragment has no activity.
        return activity?.let { GoogleSignIn.getAccountForExtension(it, fitnessOptions) }
    }

    private fun handleGoogleResponse(response: DataReadResponse) {
        // Bucketed requests return their data inside buckets; the top-level datasets are read only
        // when there are no buckets.
        if (response.buckets.isNotEmpty()) {
            response.getBuckets().forEach {
                it.getDataSets().forEach {
                    readGoogleDataSet(it)
                }
            }
        } else {
            if (response.getDataSets().isNotEmpty()) {
                response.getDataSets().forEach {
                    readGoogleDataSet(it)
                }
            }
        }
        // Submits even when nothing was read, because submitDailySteps then sends a single
        // zero-step entry for today.
        submitDailySteps(dailySteps)
    }

    private fun readGoogleDataSet(dataSet: DataSet) {
        dataSet.getDataPoints().forEach {
            // Each field of a data point becomes its own entry, with the day taken from the
            // point's start time.
            it.getDataType().getFields().forEach { field ->
                val dailyStepsDto = DailyStepsDto()
                dailyStepsDto.setDay(DateUtil.millisToDay(it.getStartTime(TimeUnit.MILLISECONDS)))
                dailyStepsDto.setSteps(it.getValue(field).asInt());
                dailySteps.add(dailyStepsDto)
            }
        }
    }

    /**
     * A single shared instance that only logs the read failure; user feedback comes from the
     * second failure listener.
     */
    private object GoogleFitFailureLogger: OnFailureListener {
        override fun onFailure(exception: Exception) {
            Log.e("ERROR", "There was a problem reading the data.", exception)
        }
    }

    /**
     * Mirrors readGoogleDataSet for Huawei sample points, appending to the same dailySteps list.
     */
    private fun readHuaweiSampleSet(sampleSet: SampleSet) {
        for (samplePoint in sampleSet.samplePoints) {
            for (field in samplePoint.dataType.fields) {
                val dailyStepsDto = DailyStepsDto()
                dailyStepsDto.setDay(DateUtil.millisToDay(samplePoint.getStartTime(TimeUnit.MILLISECONDS)))
                dailyStepsDto.setSteps(samplePoint.getFieldValue(field).asIntValue())
                dailySteps.add(dailyStepsDto)
            }
        }
    }

    private fun readHuaweiData() {
        try {
            // Asks for daily sums from the day of lastStepDate through today, using DateUtil's day
            // numbers as bounds.
            val response = dataController?.readDailySummation(com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA,DateUtil.toDayNumber(PlatinumApplication.getInstance().lastStepDate) , DateUtil.toDayNumber(Date()))
            response?.addOnSuccessListener { sampleSet ->
                if (sampleSet != null) {
                    readHuaweiSampleSet(sampleSet)
                }
                // Like the Google path, this submits even when sampleSet is null, and the
                // empty-list fallback supplies today's zero entry. A failed task logs and shows the
                // error dialog, and no submit happens.
                submitDailySteps(dailySteps)
            }
            response?.addOnFailureListener(HuaweiFailureLogger)
            response?.addOnFailureListener {
                if (isAdded) {
                    showErrorDialog(AppUtils.getText("healthy.steps.error.message")) {
                        var agreementEvent = AgreementEvent()
                        agreementEvent.setSuccess(false)
                        Obsalio.sendEvent(agreementEvent)
                        activity?.finish()
                    }
                }
            }
        } catch (e: Exception) {
            showErrorDialog(AppUtils.getText("healthy.steps.error.message")) {
                var agreementEvent = AgreementEvent()
                agreementEvent.setSuccess(false)
                Obsalio.sendEvent(agreementEvent)
                activity?.finish()
            }
        }
    }

    private object HuaweiFailureLogger: com.huawei.hmf.tasks.OnFailureListener {
        override fun onFailure(e: Exception?) {
            Log.e("ERROR", "There was a problem reading the huawei data.", e)
        }

    }

    private fun initHuaweiDataController() {
        // Read access to the step delta type is what the data controller's auth result is built
        // from.
        val authOptions = HiHealthOptions.builder().addDataType(com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA, 0).build()
        val signInHuaweiId = HuaweiIdAuthManager.getExtendedAuthResult(authOptions)
        // A null context leaves dataController null, and readHuaweiData is still called.
        dataController = context?.let { HuaweiHiHealth.getDataController(it,signInHuaweiId) }
        readHuaweiData()
    }

    private fun submitDailySteps(dailySteps: ArrayList<DailyStepsDto>?) {
        val stepsUpdateRequest = RequestFactory.getRequestDto(StepsUserRequest())
        // A null or empty list is replaced with the default zero-step entry, so the server always
        // receives at least one day.
        if (!dailySteps.isNullOrEmpty()) {
            stepsUpdateRequest.setDailyStepsDtoList(dailySteps)
        } else {
            stepsUpdateRequest.setDailyStepsDtoList(createDefaultDailySteps())
        }
        viewModel?.sendSteps(stepsUpdateRequest)
    }

    private fun createDefaultDailySteps(): ArrayList<DailyStepsDto> {
        val defaultStepDto = arrayListOf<DailyStepsDto>()
        defaultStepDto.add(DailyStepsDto().apply {
            setSteps(0)
            // The day is formatted with DateUtil.formatDay, while the readers derive their days
            // with millisToDay.
            setDay(DateUtil.formatDay(Date()))
        })
        return defaultStepDto
    }

    private fun getLastWeekSteps(weeklySteps: List<HaftalikAdimDto>?): Int {
        if (!weeklySteps.isNullOrEmpty()) {
            // Returns the last entry's step count, and 0 for a null or empty list.
            return weeklySteps.last().adimSayisi
        }
        return 0
    }
}
