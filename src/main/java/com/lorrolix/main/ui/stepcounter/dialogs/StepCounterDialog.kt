/*
 * Shows a full-screen dialog with today's step count and the number of days the daily goal was
 * reached against a monthly target, and lets the user share a screenshot of it. The two counts
 * arrive through navArgs, and all text comes from getValue keys. Closing by the close icon or the
 * back key writes the same two appSettings values before popping the back stack. Sharing either
 * calls takeScreenShot directly or goes through a storage permission request. That request's
 * callback then takes the screenshot or shows a popup leading to the app settings.
 */
package com.lorrolix.main.ui.stepcounter.dialogs

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.DialogStepCounterBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.convertBitmapToUri
import com.lorrolix.main.extensions.openAppSettings
import com.lorrolix.main.extensions.screenShot
import com.lorrolix.main.extensions.shareImage
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toDateMillis
import com.lorrolix.main.extensions.toStringFormat
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.settings.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class StepCounterDialog : Hilt_StepCounterDialog() {
    @Inject
    lateinit var appSettings: AppSettings

    private lateinit var binding: DialogStepCounterBinding

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires; launching it later only delivers the result to
     * this callback.
     */
    private val requestPermissionStorage =
        registerForActivityResult(RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted permission still goes through its own try, so a failure while
                // capturing or sharing is only logged and never reaches the result dispatcher.
                try {
                    takeScreenShot()
                } catch (e: Exception) {
                    Log.d("PermissionStorageError", e.message.toString())
                }
            } else {
                // On denial a warning popup is shown; the trailing lambda given to showPopup opens
                // the system settings for this app, and does nothing once the fragment has no
                // context.
                showPopup(
                    PopUp(
                        getValue("platinum.common.warning"),
                        getValue("platinum.common.permission.storage.desc"),
                        null,
                        Button(
                            getValue("platinum.common.redirect.settings"),
                            null
                        ),
                        Button(
                            getValue("platinum.common.cancel"),
                            null
                        )
                    ),
                    {
                        context?.openAppSettings()
                    }
                )
            }
        }

    /**
     * The anonymous Dialog overrides the back key so it behaves like the close icon: the dialog
     * flag is cleared and today's date is stored before the back stack is popped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                appSettings.shouldShownStepCounterDialog = false
                // The current date goes through toStringFormat and then toDateMillis, so the
                // stored millis keep only what that string format keeps.
                appSettings.currentDateStepCount = Date().toStringFormat().toDateMillis()
                // The qualified receiver is needed because findNavController is a Fragment
                // extension and this code runs inside the Dialog subclass.
                this@StepCounterDialog.findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogStepCounterBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: StepCounterDialogArgs by navArgs()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
        // The view returned by onCreateView is bound here, so later code reaches the same views
        // through binding.
        binding = DialogStepCounterBinding.bind(view)

        // Posted so the chart has been laid out, since its width and height are 0 before layout.
        // Example: with width 300 and height 450, the integer steps are 20 and 30, giving an X
        // value of 20 + 15.92 = 35.92 and a Y value of 30 − 7.78 = 22.22.
        binding.dashedChartStepCounterDialog.post {
            val width = binding.dashedChartStepCounterDialog.width / 15
            val height = binding.dashedChartStepCounterDialog.height / 15
            binding.dashedChartStepCounterDialog.setPathEffectXValue(width + (width / 1.256).toFloat())
            binding.dashedChartStepCounterDialog.setPathEffectYValue(height - (height / 3.857).toFloat())
            binding.dashedChartStepCounterDialog.postInvalidate()
        }

        // Same two settings writes as the back-key path, so both ways of closing leave appSettings
        // in the same state.
        binding.imageViewStepCounterDialogClose.setOnClickListener {
            appSettings.shouldShownStepCounterDialog = false
            appSettings.currentDateStepCount = Date().toStringFormat().toDateMillis()
            findNavController().popBackStack()
        }

        binding.textViewStepCounterDialogTitle.text = getValue("healthy.steps.daily.goal.completed.title")
        binding.textViewStepDialogCurrentDay.text = getValue("healthy.steps.daily.goal.completed.steps")
        binding.textViewStepDialogCurrentDayStep.text = args.todayStepCount.toString()
        binding.textViewStepDialogReachedGoal.text = args.reachedGoalDaysCount.toString()
        binding.textViewStepDialogTotalGoal.text = " / ${getValue("healthy.steps.monthly.goal.value")}"
        // The monthly goal string must parse as an integer, or toInt throws and view setup stops
        // here.
        binding.dashedChartStepCounterDialog.setMaxValue(getValue("healthy.steps.monthly.goal.value").toInt())
        // The progress is the days-reached count from the arguments, measured against the monthly
        // goal set as the maximum just above.
        binding.dashedChartStepCounterDialog.setProgress(args.reachedGoalDaysCount)

        binding.buttonStepCounterDialogShare.text =
            getValue("healthy.steps.daily.goal.completed.share.button")

        binding.buttonStepCounterDialogShare.click {
            // From Android 10 on, where the manifest no longer asks for the legacy write permission,
            // the screenshot is taken directly; otherwise each tap launches a permission request and
            // the screenshot is taken only in the callback, after the result is known.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                takeScreenShot()
            } else {
                requestPermissionStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * The close icon is made INVISIBLE, so it keeps its space, and the share button is made GONE
     * before the container is captured, so neither appears in the shared image. Both are made
     * visible again after shareImage returns. If the fragment has no context, shareImage receives
     * null instead of a Uri.
     */
    private fun takeScreenShot() {
        try {
            binding.imageViewStepCounterDialogClose.visibility = View.INVISIBLE
            binding.buttonStepCounterDialogShare.visibility = View.GONE
            requireActivity().shareImage(
                context?.let { convertBitmapToUri(it, binding.stepCounterDialogContainer.screenShot()) }
            )
            binding.imageViewStepCounterDialogClose.visibility = View.VISIBLE
            binding.buttonStepCounterDialogShare.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.d("takeScreenShot", e.message.toString())
        }
    }
}
