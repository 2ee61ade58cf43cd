/*
 * Shows a step-counter intro screen that signs the user into a step data provider, reads today's
 * steps and shows their total against a daily goal. populateUI hides the content behind a loader
 * and picks the provider from the injected distributeType. Google Fit goes through the
 * activity-recognition permission, Google sign-in and a recording subscription whose result
 * arrives in onTaskComplete. Any other type goes through Huawei ID silent or interactive sign-in.
 * Both paths meet in actionTaskState, which either skips to the step counter screen or reveals the
 * intro and fills the shared dailyStepsList, whose sum drives the text and the dashed chart.
 */
package com.lorrolix.main.ui.stepcounter

import android.Manifest
import android.app.Activity.RESULT_OK
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.listeners.TaskListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HiHealthOptions
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.support.api.entity.auth.Scope
import com.huawei.hms.support.hwid.HuaweiIdAuthAPIManager
import com.huawei.hms.support.hwid.HuaweiIdAuthManager
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentStepCounterIntroBinding
import com.lorrolix.main.di.DistributeType
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.convertToInteger
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toDateMillisGms
import com.lorrolix.main.extensions.toIntFormat
import com.lorrolix.main.extensions.toStringFormat
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.model.NavBarType
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class StepCounterIntroFragment :
    Hilt_StepCounterIntroFragment<FragmentStepCounterIntroBinding>(R.layout.fragment_step_counter_intro) {

    /**
     * Declares both step types: subscribe records the cumulative one, queryStepsData aggregates
     * the delta one, and oAuthPermissionsApproved checks the account against these same options.
     */
    private val fitnessOptions: FitnessOptions =
        FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA).build()
    /**
     * Default sign-in with the fitness options attached as an extension, so the sign-in flow also
     * asks for the step scopes.
     */
    private val gso: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).addExtension(fitnessOptions)
            .build()
    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started. A successful sign-in re-enters fitSignIn, which
     * now finds the scopes granted and subscribes. A cancel or error reveals the content and shows
     * the OAuth error popup.
     */
    private val googleSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            fitSignIn()
        } else {
            resultBack()
            oAuthErrorMsg()
        }
    }
    private val args: StepCounterIntroFragmentArgs by navArgs()
    private lateinit var authService: HuaweiIdAuthService
    @Inject
    lateinit var distributeType: DistributeType
    private lateinit var dataController: DataController
    /**
     * Holds the step values from the latest read. dumpDataSet fills it for Google Fit and
     * showSampleSet fills it for Huawei, and its sum is displayed. Both fillers clear it first, so
     * values from different reads are never mixed.
     */
    private val dailyStepsList = ArrayList<Int>()
    /**
     * Becomes true only when actionTaskState runs with shouldShownIntro set, and nothing resets
     * it. Once true, the intro button opens the agreement screen instead of retrying sign-in.
     */
    private var canEnterAgreement: Boolean = false

    /**
     * Common continuation after either provider signs in, and useGoogleFit picks which reader
     * runs. When the intro is not to be shown, it navigates straight to the step counter screen
     * with args.lastDate and reads nothing.
     */
    private fun actionTaskState(useGoogleFit: Boolean) {
        if (args.shouldShownIntro) {
            canEnterAgreement = true
            // The content is revealed before the asynchronous read finishes, so the read's success
            // listener fills in the step text and chart later.
            resultBack()
            when (useGoogleFit) {
                true -> {
                    readHistoryData()
                }

                else -> {
                    hiHealthtDataController()
                }
            }
        } else {
            findNavController().navigate(
                StepCounterIntroFragmentDirections.actionStepCounterIntroFragmentToStepCounterFragment(
                    args.lastDate
                )
            )
        }
    }

    /**
     * A granted permission continues to Google sign-in. A refusal reveals the content with a
     * rationale popup, and the flow stops until the button is pressed again.
     */
    private val requestPermissionRecognition =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                fitSignIn()
            } else {
                resultBack()
                showPopup(
                    PopUp(
                        getValue("platinum.common.warning"),
                        getString(R.string.permission_rationale),
                        null,
                        button = Button(
                            getValue("platinum.common.understand"),
                            null,
                        ),
                    )
                )
            }
        }

    private fun checkPermissionsAndRun() {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android Q. Below Q the flow goes
        // straight to fitSignIn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionRecognition.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            fitSignIn()
        }
    }

    /**
     * Adds one integer for each field of every data point.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        dailyStepsList.clear()
        dataSet.dataPoints.forEach { dataPoint ->
            dataPoint.dataType.fields.forEach { field ->
                dailyStepsList.add(
                    dataPoint.getValue(field).asInt()
                )
            }
        }
    }

    /**
     * If the account already holds the fitness scopes, this goes straight to subscribe. Otherwise
     * it launches the sign-in intent, and googleSignIn brings control back here.
     */
    private fun fitSignIn() {
        if (oAuthPermissionsApproved()) {
            subscribe()
        } else {
            googleSignIn.launch(GoogleSignIn.getClient(requireContext(), gso).signInIntent)
        }
    }

    /**
     * Returns an account tied to fitnessOptions even before the user has granted them, which is
     * why oAuthPermissionsApproved must check its permissions separately.
     */
    private fun getGoogleAccount(): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions)

    /**
     * Builds the data controller from the extended auth result for step deltas, then reads today's
     * steps at once. dataController is only assigned here, so readHmsHistorySteps depends on this
     * call running first.
     */
    private fun hiHealthtDataController() {
        val signInHuaweiId = HuaweiIdAuthManager.getExtendedAuthResult(
            HiHealthOptions.builder()
                .addDataType(com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA, 0)
                .build()
        )
        dataController =
            HuaweiHiHealth.getDataController(requireContext(), signInHuaweiId)
        readHmsHistorySteps()
    }

    /**
     * Handles the result of the interactive Huawei ID sign-in, which signInHiHealth launches after
     * a silent sign-in fails. The flow continues only when the result code is OK and the parsed ID
     * result reports success.
     */
    private val huaweiSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val authHuaweiId =
                HuaweiIdAuthAPIManager.HuaweiIdAuthAPIService.parseHuaweiIdFromIntent(it.data)
            if (it.resultCode == RESULT_OK && authHuaweiId.isSuccess) {
                actionTaskState(false)
            } else {
                resultBack()
                showPopup(
                    PopUp(
                        getValue("platinum.common.warning"),
                        getString(R.string.huaweiAuthErrorMsg),
                        null,
                        button = Button(
                            getValue("platinum.common.ok"),
                            null,
                        ),
                    )
                )
            }
        }


    /**
     * Shown when Google sign-in is cancelled or fails. It only informs the user and has no
     * follow-up action.
     */
    private fun oAuthErrorMsg() {
        showPopup(
            PopUp(
                getValue("platinum.common.warning"),
                getString(R.string.fitApioAuthErrorMsg),
                null,
                button = Button(
                    getValue("platinum.common.ok"),
                    null,
                ),
            )
        )
    }

    private fun oAuthPermissionsApproved() = GoogleSignIn.hasPermissions(
        getGoogleAccount(), fitnessOptions
    )


    /**
     * Aggregates step deltas into one-day buckets, from the millis that today's formatted date
     * converts to, up to now. Any exception raised while building the request, including the
     * declared ParseException, reaches the catch in readHistoryData.
     */
    @Throws(ParseException::class)
    private fun queryStepsData(): DataReadRequest {
        return DataReadRequest.Builder().aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS).setTimeRange(
                Date().toStringFormat().toDateMillisGms(),
                System.currentTimeMillis(), TimeUnit.MILLISECONDS
            ).build()
    }

    /**
     * An exception thrown while starting the read shows the common error popup, which leaves the
     * screen. An asynchronous read failure only reveals the content and leaves the step text
     * unchanged.
     */
    private fun readHistoryData() {
        try {
            Fitness.getHistoryClient(requireContext(), getGoogleAccount())
                .readData(queryStepsData()).addOnSuccessListener { response ->
                    sendStepData(response)
                }.addOnFailureListener {
                    resultBack()
                }
        } catch (exception: Exception) {
            showCommonErrorPopUp()
        }

    }

    /**
     * Asks for the daily summation of step deltas with today's date as both start and end, so the
     * result covers that single day.
     */
    private fun readHmsHistorySteps() {
        try {
            val sumTask = dataController.readDailySummation(
                com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA,
                Date().toIntFormat(),
                Date().toIntFormat()
            )
            // A null sample set skips showSampleSet, and the display below then uses whatever
            // dailyStepsList already holds.
            sumTask?.addOnSuccessListener { sampleSet ->
                sampleSet?.run(::showSampleSet)
                // Example: sample values 3200 and 800 give 4000 for both the chart progress and
                // the text. An empty list shows 0 in both.
                when (dailyStepsList.isNotEmpty()) {
                    true -> {
                        binding?.dashedChartIntro?.setProgress(dailyStepsList.sum())
                        binding?.textViewIntroStepCount?.text =
                            dailyStepsList.sum().toString()
                    }

                    else -> {
                        binding?.textViewIntroStepCount?.text = 0.toString()
                        binding?.dashedChartIntro?.setProgress(0)
                    }
                }
            }
            sumTask?.addOnFailureListener {
                resultBack()
            }
        } catch (exception: Exception) {
            showCommonErrorPopUp()
        }

    }

    /**
     * Does for Huawei sample points what dumpDataSet does for Google Fit data points: it adds one
     * integer per field of every point.
     */
    private fun showSampleSet(sampleSet: SampleSet) {
        dailyStepsList.clear()
        sampleSet.samplePoints.forEach { dataPoint ->
            dataPoint.dataType.fields.forEach { field ->
                dailyStepsList.add(
                    dataPoint.getFieldValue(field).asIntValue()
                )
            }
        }
    }

    /**
     * Hides the loader and shows the intro content, undoing waiting. It is called on each path
     * that ends a wait, whether it succeeded or failed.
     */
    private fun resultBack() {
        hideLoading()
        binding?.clStepCounterIntro?.visibility = View.VISIBLE
    }

    private fun sendStepData(response: DataReadResponse) {
        // Aggregated reads come back in buckets, so buckets are read first. The flat dataSets are
        // used only when there are no buckets.
        if (response.buckets.isNotEmpty()) {
            for (bucket in response.buckets) {
                for (dataSet in bucket.dataSets) {
                    // dumpDataSet clears the list before adding, so after these loops the list
                    // holds only the values of the last data set visited.
                    dumpDataSet(dataSet)
                }
            }
        } else if (response.dataSets.isNotEmpty()) {
            for (dataSet in response.dataSets) {
                dumpDataSet(dataSet)
            }
        }
        when (dailyStepsList.isNotEmpty()) {
            true -> {
                binding?.dashedChartIntro?.setProgress(dailyStepsList.sum())
                binding?.textViewIntroStepCount?.text =
                    dailyStepsList.sum().toString()
            }

            else -> {
                binding?.textViewIntroStepCount?.text = 0.toString()
                binding?.dashedChartIntro?.setProgress(0)
            }
        }
    }

    /**
     * Used when starting a read throws. Dismissing the popup pops this screen off the back stack.
     */
    private fun showCommonErrorPopUp() {
        showPopup(
            PopUp(
                getValue("platinum.common.warning"),
                getValue("healthy.steps.error.message"),
                null,
                Button(
                    getValue("platinum.common.understand"),
                    null,
                ),
            ), {
                findNavController().popBackStack()
            })
    }

    /**
     * Requests ID and access tokens plus the step read scope, then tries a silent sign-in first.
     * Only an ApiException failure falls back to the interactive sign-in intent; any other failure
     * just reveals the content.
     */
    private fun signInHiHealth() {
        val scopeLst = ArrayList<Scope>()
        scopeLst.add(Scope("https://www.huawei.com/healthkit/step.read"))
        val authParams =
            HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .setAccessToken()
                .setScopeList(scopeLst)
                .createParams()
        // Kept in a field because the failure listener below needs its signInIntent.
        authService = HuaweiIdAuthManager.getService(
            requireActivity().applicationContext,
            authParams
        )
        val task = authService.silentSignIn()
        task.addOnSuccessListener {
            actionTaskState(false)
        }
        task.addOnFailureListener {
            if (it is ApiException) {
                huaweiSignIn.launch(authService.signInIntent)
            } else {
                resultBack()
            }
        }
    }

    private fun subscribe() {
        // Completion is delivered through TaskListener, cast to the OnCompleteListener<Void> type
        // that this subscribe task expects.
        Fitness.getRecordingClient(requireActivity(), getGoogleAccount())
            .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE).addOnCompleteListener(TaskListener(this, 2) as OnCompleteListener<Void>)
    }

    /** The recording subscription's completion, through TaskListener's step-counter kind. */
    fun onTaskComplete(task: Task<*>) {
        // Success continues as the Google Fit branch of actionTaskState. Failure shows a popup
        // whose dismiss action relaunches Google sign-in, which leads back through fitSignIn to
        // another subscribe attempt.
        if (task.isSuccessful) {
            actionTaskState(true)
        } else {
            showPopup(
                PopUp(
                    getValue("platinum.common.warning"),
                    getString(R.string.fitApiSubscribeError),
                    null,
                    button = Button(
                        getValue("platinum.common.ok"),
                        null,
                    ),
                ), {
                    googleSignIn.launch(GoogleSignIn.getClient(requireContext(), gso).signInIntent)
                })
        }
    }

    /**
     * Shows the loader and hides the intro content until resultBack or a navigation ends the wait.
     */
    private fun waiting() {
        showLoading()
        binding?.clStepCounterIntro?.visibility = View.GONE
    }

    /**
     * Starts the provider flow at once, fills the goal text and the chart maximum from the same
     * configured value, and wires up both buttons.
     */
    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        waiting()
        // Only GOOGLE_SERVICES uses Google Fit; every other distribute type takes the Huawei path.
        when (distributeType) {
            DistributeType.GOOGLE_SERVICES -> {
                checkPermissionsAndRun()
            }

            else -> {
                signInHiHealth()
            }
        }
        binding?.apply {
            textViewIntroStepDailyGoalValue.text = getValue("healthy.steps.daily.goal.value")
            // Making the daily goal the chart maximum means the progress set from the summed steps
            // is drawn against that goal.
            dashedChartIntro.setMaxValue(getValue("healthy.steps.daily.goal.value").convertToInteger())
            buttonStepCounterIntro.click {
                // Until a provider flow has succeeded, the button restarts the flow with the
                // loader shown. After that it opens the agreement screen.
                when (canEnterAgreement) {
                    true -> {
                        findNavController().navigate(
                            R.id.action_stepCounterIntroFragment_to_stepCounterAgreementFragment,
                            null,
                            null
                        )
                    }

                    else -> {
                        waiting()
                        when (distributeType) {
                            DistributeType.GOOGLE_SERVICES -> {
                                checkPermissionsAndRun()
                            }

                            else -> {
                                signInHiHealth()
                            }
                        }
                    }
                }
            }
            imageViewStepCounterIntroBack.click {
                findNavController().popBackStack()
            }
        }
    }
}
