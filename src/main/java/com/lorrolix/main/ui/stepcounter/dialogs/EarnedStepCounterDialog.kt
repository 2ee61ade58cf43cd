/*
 * Fills a full-screen dialog with texts looked up by key through getValue and lets the user share
 * a screenshot of it. The close icon and the back key both leave through the navigation
 * controller. From Android 10 on, sharing goes straight to takeScreenShot. On older versions it
 * goes through the storage permission launcher, whose result either takes the screenshot or shows
 * a popup that can open the app settings.
 */
package com.lorrolix.main.ui.stepcounter.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.DialogEarnedStepCounterBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.convertBitmapToUri
import com.lorrolix.main.extensions.openAppSettings
import com.lorrolix.main.extensions.screenShot
import com.lorrolix.main.extensions.shareImage
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp

class EarnedStepCounterDialog : AppCompatDialogFragment() {
    private lateinit var binding: DialogEarnedStepCounterBinding

    /**
     * Back calls navigateUp and then popBackStack, the same pair the close icon runs, instead of
     * the default handling that would dismiss the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
                findNavController().navigateUp()
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only inflates here; binding is assigned in onViewCreated from this same root, so binding
        // must not be read before then.
        return DialogEarnedStepCounterBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
        binding = DialogEarnedStepCounterBinding.bind(view)
        binding.imageViewStepCounterEarnedDialogClose.setOnClickListener {
            findNavController().navigateUp()
            findNavController().popBackStack()
        }
        binding.textViewStepCounterEarnedDialogTitle.setText(getValue("healthy.steps.monthly.goal.completed.title"))
        binding.textViewStepCounterEarnedDialogSubtitle.setText(getValue("healthy.steps.monthly.goal.completed.desc"))
        // {0} becomes the monthly goal value and {1} the daily one; e.g. "Reach {0} steps, {1} a
        // day" with values 300000 and 10000 reads "Reach 300000 steps, 10000 a day".
        binding.textViewStepEarnedDialogDescription.setText(
            getValue("healthy.steps.monthly.goal.completed.extra.desc")
                .replace("{0}", getValue("healthy.steps.monthly.goal.value"))
                .replace("{1}", getValue("healthy.steps.daily.goal.value"))
        )
        binding.buttonStepCounterEarnedDialogShare.setText(getValue("healthy.steps.monthly.goal.completed.share.button"))
        binding.buttonStepCounterEarnedDialogShare.click {
            // From Android 10 on, where the manifest no longer asks for the legacy write permission,
            // the screenshot is taken directly; otherwise only after the storage permission result
            // arrives in requestPermissionStorage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                takeScreenShot()
            } else {
                requestPermissionStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }

    /**
     * Registered in a property initializer, while the fragment is constructed, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private val requestPermissionStorage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                takeScreenShot()
            } catch (e: Exception) {
                Log.d("PermissionStorageError", e.message.toString())
            }
        } else {
            // On denial a popup with a settings button and a cancel button is shown; the lambda
            // passed to showPopup opens this app's settings, and does nothing if the fragment has
            // no context.
            showPopup(PopUp(getValue("platinum.common.warning"),
                getValue("platinum.common.permission.storage.desc"),
                null,
                Button(getValue("platinum.common.redirect.settings"), null),
                Button(getValue("platinum.common.cancel"), null)),
                { context?.openAppSettings() })
        }
    }

    private fun takeScreenShot() {
        try {
            // Hide the controls so they are not part of the shared image
            binding.imageViewStepCounterEarnedDialogClose.isInvisible = true
            binding.buttonStepCounterEarnedDialogShare.isGone = true
            val activity = requireActivity()
            // uri is null when the fragment has no context; the capture covers only
            // stepCounterDialogEarnedContainer.
            val uri = context?.let { convertBitmapToUri(it, binding.stepCounterDialogEarnedContainer.screenShot()) }
            activity.shareImage(uri)
            // The controls are restored after shareImage returns, so the dialog shows them again
            // once the share has been handed off.
            binding.imageViewStepCounterEarnedDialogClose.isVisible = true
            binding.buttonStepCounterEarnedDialogShare.isVisible = true

        } catch (e: Exception) {
            Log.d("takeScreenShot", e.message.toString())
        }
    }
}
