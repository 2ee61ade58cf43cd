/*
 * Shows the user's recent step count on a pre-screen and routes the main button to either the step
 * counter or the agreement screen. onActivityCreated drives everything in order. It fills the
 * texts, seeds the app-wide last-update date if it is missing, and sets the chart maximum to the
 * step goal. It then clears the collected steps and starts one asynchronous read from Google Fit
 * or Huawei Health, depending on the resolved service. Both read paths append DailyStepsDto
 * entries to the shared dailySteps list. The text and semicircle chart then show the last entry's
 * steps, or 0 when nothing was collected.
 */
package com.sysabex.platinum.fragment.stepcounter

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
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
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HiHealthOptions
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.support.hwid.HuaweiIdAuthManager
import com.obsalio.Obsalio
import com.sysabex.platinum.R
import com.sysabex.platinum.core.PlatinumApplication
import com.sysabex.platinum.fragment.BaseFragment
import com.sysabex.platinum.util.AgreementEvent
import com.sysabex.platinum.util.AppUtils
import com.sysabex.platinum.util.DashedSemiProgress
import com.sysabex.platinum.util.DateUtil
import com.sysabex.platinum.util.HealthServiceResolver
import com.sysabex.lib.mapkit.provider.MapProvider
import com.sysabex.platinum.view.PlatinumButton
import com.sysabex.platinum.view.PlatinumTextView
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.DailyStepsDto
import java.util.Date
import java.util.concurrent.TimeUnit

class PreScreenFragment : BaseFragment() {
    /**
     * Shared by both read paths: the collectors append to it, each success callback reads its last
     * element, and onActivityCreated empties it before starting a read.
     */
    private val dailySteps = ArrayList<DailyStepsDto>()
    /**
     * Used only to obtain the Google account for the history client. It declares both cumulative
     * and delta step types, although the read request aggregates only the delta type.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .build();

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pre_screen
    }

    override fun getSecondaryView(): Nothing? {
        return null
    }
    /**
     * Returns null when the fragment is not attached to an activity, and that null is passed
     * straight to the history client.
     */
    private fun getSignInAccount(): GoogleSignInAccount? {
        val activity = lifecycleActivity
        if (activity != null) {
            return GoogleSignIn.getAccountForExtension(
                activity, fitnessOptions
            )
        }
        return null
    }

    /**
     * The range runs from midnight of the stored last-update day up to now, split into one-day
     * buckets. For example, a last update at mid-afternoon three days ago starts the range at that
     * day's midnight, so that whole day is counted and up to four daily buckets come back.
     */
    private fun buildDataReadRequest(): DataReadRequest {
        return DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                DateUtil.startOfDayMillis(
                    DateUtil.startOfDay(
                        PlatinumApplication.getInstance().getLastUpdate())
                ), System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Only logs the error, so on a failed read the step text and chart keep whatever the layout
     * shows.
     */
    private object FitReadFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.e("ERROR", "There was a problem reading the data.", e)
        }
    }

    /**
     * The read completes asynchronously, and on success the response goes through the companion's
     * forwardReadResponse into handleReadResponse. The try block only catches exceptions thrown
     * while building or starting the request, not failures reported later to the listener.
     */
    private fun readGoogleFitSteps() {
        try {
            val readRequest = buildDataReadRequest()
            Fitness.getHistoryClient(context, getSignInAccount())
                .readData(readRequest)
                .addOnSuccessListener(OnSuccessListener { dataReadResponse ->
                    forwardReadResponse(this, dataReadResponse)
                })
                .addOnFailureListener(FitReadFailureListener)
        } catch (e: Exception) {
            // The error's click handler sends an agreement event marked not agreed and then
            // finishes the hosting activity.
            showError(AppUtils.getText("healthy.steps.error.message"), View.OnClickListener {
                val agreementEvent = AgreementEvent()
                agreementEvent.setAgreed(false)
                Obsalio.sendEvent(agreementEvent)
                lifecycleActivity?.finish()
            })
        }
    }


    /**
     * Stays null until initHuaweiHealth runs, and remains null if the fragment has no context;
     * readHuaweiSteps then does nothing, because every call on it is null-safe.
     */
    private var huaweiDataController: DataController? = null

    /**
     * Builds read-only access to continuous step deltas, creates the data controller from the
     * extended auth result, and reads immediately.
     */
    private fun initHuaweiHealth() {
        val options: HiHealthOptions = HiHealthOptions.builder()
            .addDataType(
                com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA,
                HiHealthOptions.ACCESS_READ
            )
            .build()
        val signInHuaweiId = HuaweiIdAuthManager.getExtendedAuthResult(options)
        huaweiDataController = context?.let { HuaweiHiHealth.getDataController(it, signInHuaweiId) }

        readHuaweiSteps()
    }

    /**
     * Unlike the Google path, the start here is the raw last-update moment, not midnight of that
     * day, and the totals come back summed per day.
     */
    private fun readHuaweiSteps() {
        try{
        val task = huaweiDataController?.readDailySummation(
            com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA,
            DateUtil.toEpochMillis(PlatinumApplication.getInstance().getLastUpdate()),
            DateUtil.toEpochMillis(Date())
        )
        task?.addOnSuccessListener(object : com.huawei.hmf.tasks.OnSuccessListener<SampleSet?> {
            override fun onSuccess(sampleSet: SampleSet?) {
                // A null sample set adds nothing, so the UI shows the last entry already in the
                // list, or 0 if the list is empty.
                sampleSet?.let { forwardSampleSet(this@PreScreenFragment, it) }
                if(dailySteps.isNotEmpty()) {
                    // The non-null assertion on steps means an entry whose steps are null throws
                    // here.
                    requireView().findViewById<PlatinumTextView>(R.id.text_preScreen_exam_step_count).text =
                        getDailySteps(this@PreScreenFragment).last().steps.toString()
                    requireView().findViewById<DashedSemiProgress>(R.id.step_chart_default)
                        .setProgress(getDailySteps(this@PreScreenFragment).last().steps!!)
                }else{
                    requireView().findViewById<PlatinumTextView>(R.id.text_preScreen_exam_step_count).text =
                        "0"
                    requireView().findViewById<DashedSemiProgress>(R.id.step_chart_default)
                        .setProgress(0)
                }
            }
        })
        task?.addOnFailureListener(HuaweiReadFailureListener)
        }catch (e:Exception){
            showError(AppUtils.getText("healthy.steps.error.message"), View.OnClickListener {
                val agreementEvent = AgreementEvent()
                agreementEvent.setAgreed(false)
                Obsalio.sendEvent(agreementEvent)
                lifecycleActivity?.finish()
            })
        }
    }

    /**
     * Like the Google failure listener, this only logs, leaving the displayed count unchanged.
     */
    private object HuaweiReadFailureListener : com.huawei.hmf.tasks.OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.e("ERROR", "There was a problem reading the huawei data.", e)
        }
    }

    /**
     * Every text is looked up by key through AppUtils rather than read from string resources.
     */
    private fun populateTexts() {
        requireView().findViewById<PlatinumTextView>(R.id.txt_prescreen_desc).text =
            AppUtils.getText("healthy.steps.agreement.intscreen.desc")
        requireView().findViewById<PlatinumButton>(R.id.btn_prescreen).text =
            AppUtils.getText("healthy.steps.agreement.intscreen.button")

        requireView().findViewById<PlatinumTextView>(R.id.txt_prescreen_title).text =
            AppUtils.getText("healthy.steps.title")
        requireView().findViewById<PlatinumTextView>(R.id.text_preScreen_examCount).text =
            AppUtils.getFormattedText("healthy.steps.daily.goal.value")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        populateTexts()

        // On first use the last update becomes now, so the Google range starts at today's midnight
        // and the Huawei range starts at this moment.
        if (PlatinumApplication.getInstance().getLastUpdate() == null) {
            PlatinumApplication.getInstance().setLastUpdate(Date())
        }
        // The maximum is set before either read starts, so setProgress in the callbacks is applied
        // against the step goal.
        requireView().findViewById<DashedSemiProgress>(R.id.step_chart_default).setMaxValue(AppUtils.getStepGoal())

        // Prevents entries from an earlier read of this fragment instance from being shown as the
        // latest day.
        dailySteps.clear()
        // Any result other than GOOGLE_SERVICES takes the Huawei path.
        if (HealthServiceResolver.resolve(requireContext()) == MapProvider.GOOGLE_SERVICES) {
            readGoogleFitSteps()
        } else {
            initHuaweiHealth()
        }

        // The intent must carry this extra as a Boolean; if it is missing, the cast to non-null
        // Boolean throws.
        val agreed =
            lifecycleActivity?.intent?.extras?.get("bundle.key.item_step.count_agreement") as Boolean
        requireView().findViewById<ImageView>(R.id.image_prescreen_back)
            .setOnClickListener { lifecycleActivity?.onBackPressed() }

        // agreed is read once here, so later changes to the intent extras do not affect the
        // button.
        requireView().findViewById<PlatinumButton>(R.id.btn_prescreen)
            .setOnClickListener {
                if (agreed) {
                    val action = PreScreenDirections.actionToStepCounter()
                    findNavController().navigate(action)
                } else {
                    val action = PreScreenDirections.actionToAgreement()
                    findNavController().navigate(action)
                }
            }
    }

    /**
     * Intentionally empty; all view setup happens in onActivityCreated.
     */
    override fun onViewCreated(view: View) {

    }

    /**
     * An aggregated, bucketed request normally fills buckets, and the flat dataSets are only used
     * when there are no buckets. The UI is updated even when nothing was collected, showing 0.
     */
    private fun handleReadResponse(response: DataReadResponse) {
        if (response.buckets.isNotEmpty()) {
            for (bucket in response.buckets) {
                for (dataSet in bucket.dataSets) {
                    collectFitDataSet(dataSet)
                }
            }
        } else if (response.dataSets.isNotEmpty()) {
            for (dataSet in response.dataSets) {
                collectFitDataSet(dataSet)
            }
        }
        if(dailySteps.isNotEmpty()) {
            requireView().findViewById<PlatinumTextView>(R.id.text_preScreen_exam_step_count).text =
                dailySteps.last().steps.toString()
            requireView().findViewById<DashedSemiProgress>(R.id.step_chart_default).setProgress(
                dailySteps.last().steps!!
            )
        }else{
            requireView().findViewById<PlatinumTextView>(R.id.text_preScreen_exam_step_count).text =
                0.toString()
            requireView().findViewById<DashedSemiProgress>(R.id.step_chart_default).setProgress(
                0
            )
        }
    }

    /**
     * Adds one entry per data point and per field of that point's type, each dated by the point's
     * start time.
     */
    private fun collectFitDataSet(dataSet: DataSet) {
        for (dp in dataSet.dataPoints) {
            for (field in dp.dataType.fields) {
                val dailySteps = DailyStepsDto()
                dailySteps.day =
                    DateUtil.dayOf(dp.getStartTime(TimeUnit.MILLISECONDS))

                dailySteps.steps =
                    dp.getValue(field).asInt()
                this.dailySteps.add(dailySteps)
            }
        }
    }

    /**
     * Mirrors collectFitDataSet for Huawei sample points, reading each field through getFieldValue
     * and asIntValue.
     */
    private fun collectHuaweiSampleSet(sampleSet: SampleSet) {
        for (dp in sampleSet.samplePoints) {
            for (field in dp.dataType.fields) {
                val dailySteps = DailyStepsDto()
                dailySteps.day =
                    DateUtil.dayOf(dp.getStartTime(TimeUnit.MILLISECONDS))

                dailySteps.steps =
                    dp.getFieldValue(field).asIntValue()
                this.dailySteps.add(dailySteps)
            }
        }
    }

    /**
     * Only delegates to the superclass; no listeners or read tasks are cancelled here, so
     * callbacks can still arrive after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These helpers take the fragment explicitly so that the success listeners can reach its
     * private list and handlers.
     */
    companion object {

        private fun getDailySteps(fragment: PreScreenFragment): ArrayList<DailyStepsDto> {
            return fragment.dailySteps
        }

        private fun forwardReadResponse(
            fragment: PreScreenFragment,
            response: DataReadResponse
        ) {
            fragment.handleReadResponse(response)
        }

        private fun forwardSampleSet(fragment: PreScreenFragment, sampleSet: SampleSet){
            fragment.collectHuaweiSampleSet(sampleSet)
        }
    }
}
