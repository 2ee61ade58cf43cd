package com.lorrolix.main.ui.qrrota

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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorrolix.main.getValue
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.DialogEarnedQrBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.convertBitmapToUri
import com.lorrolix.main.extensions.openAppSettings
import com.lorrolix.main.extensions.screenShot
import com.lorrolix.main.extensions.shareImage
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp

/**
 * Dialog shown after a QR route reward has been earned.
 *
 * The subtitle is looked up with the `urlPostfix` navigation argument from [EarnedQrRouteDialogArgs].
 */
class EarnedQrRouteDialog : AppCompatDialogFragment() {
    /** View binding for the fragment layout. */
    private lateinit var binding: DialogEarnedQrBinding

    /**
     * Launcher used to request the storage permission required for screenshot sharing.
     */
    private val requestPermissionStorage: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)


    /**
     * Handles the storage-permission result.
     *
     * @param isGranted whether the permission was granted by the user
     */
    private fun onPermissionResult(isGranted: Boolean) {
        // Runs only after the permission callback reports a grant; any failure while capturing or
        // sharing is logged and swallowed so the dialog stays open.
        if (isGranted) {
            try {
                takeScreenShot()
            } catch (error: Exception) {
                Log.d("PermissionStorageError", error.message.toString())
            }
        } else {
            // On denial the user gets a warning popup whose first button opens the app settings
            // screen, since the system prompt may not be shown again.
            showPopup(
                PopUp(
                    "platinum.common.warning".getValue(),
                    "platinum.common.permission.storage.desc".getValue(),
                    null,
                    Button("platinum.common.redirect.settings".getValue(), null),
                    Button("platinum.common.cancel".getValue(), null),
                ), {
                    // Skipped when the fragment is no longer attached, because context is null
                    // then.
                    context?.openAppSettings()
                })
        }
    }

    /**
     * Captures the success content and launches the system share flow.
     */
    private fun takeScreenShot() {
        try {
            // The close icon and share button are hidden before capture so they do not appear in
            // the shared image; INVISIBLE keeps the close icon's space so the layout does not
            // shift.
            binding.imageViewQrRotaEarnedDialogClose.visibility = View.INVISIBLE
            binding.buttonQrRotaEarnedDialogShare.visibility = View.GONE
            val activity = requireActivity()
            val imageUri =
                context?.let {
                    convertBitmapToUri(
                        it,
                        binding.stepCounterDialogEarnedContainer.screenShot()
                    )
                }
            activity.shareImage(imageUri)
            // Visibility is restored only when sharing returns normally; if an exception is thrown
            // above, both controls stay hidden.
            binding.imageViewQrRotaEarnedDialogClose.visibility = View.VISIBLE
            binding.buttonQrRotaEarnedDialogShare.visibility = View.VISIBLE
        } catch (error: Exception) {
            Log.d("takeScreenShot", error.message.toString())
        }
    }

    /**
     * Navigates up and then pops one more destination off the back stack.
     */
    private fun onCloseClick() {
        // Two back-stack steps: navigateUp leaves this dialog and popBackStack also drops the
        // destination beneath it, so the user does not land back on the screen that opened the
        // dialog.
        findNavController().navigateUp()
        findNavController().popBackStack()
    }

    /**
     * Creates the modal [android.app.Dialog] used for the success state.
     *
     * On back press the dialog navigates up and then pops one more destination off the back stack.
     *
     * @param savedInstanceState the previously saved dialog state, or `null`
     * @return the dialog hosting the success screen
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom Dialog subclass is used so the back key runs the same two-step exit as the
        // close icon rather than only dismissing.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                findNavController().navigateUp()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Inflates the success screen layout.
     *
     * @param inflater the layout inflater used to create the view
     * @param container the optional parent container
     * @param savedInstanceState previously saved fragment state, or `null`
     * @return the inflated content view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created from this root again in onViewCreated, so binding must not be
        // touched before that callback.
        return DialogEarnedQrBinding.inflate(inflater, container, false).root
    }

    /**
     * Configures dialog styling, reads the received `urlPostfix` argument and displays
     * the corresponding localized success copy.
     *
     * @param view the inflated success screen view
     * @param savedInstanceState previously saved fragment state, or `null`
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the arguments lazily from the fragment's arguments bundle.
        val args: EarnedQrRouteDialogArgs by navArgs()
        // A transparent background and full-size layout let the content fill the screen without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); dialog?.window?.setLayout(
            MATCH_PARENT, MATCH_PARENT
        )
        // setStyle is called after the dialog already exists, so it only affects dialogs created
        // later.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)

        // This assignment initialises the lateinit binding that every click handler depends on.
        binding = DialogEarnedQrBinding.bind(view)

        binding.imageViewQrRotaEarnedDialogClose.setOnClickListener {
            onCloseClick()
        }

        binding.textViewQrRotaEarnedDialogTitle.text = "qrroute.award.title".getValue()
        // The subtitle key is built from the postfix; a null postfix yields the literal key suffix
        // "null".
        binding.textViewQrRotaEarnedDialogSubtitle.text =
            "qrroute.award.desc.${args.urlPostfix}".getValue()
        binding.buttonQrRotaEarnedDialogShare.text = "qrroute.award.share".getValue()

        binding.buttonQrRotaEarnedDialogShare.click {
            // From Android 10 on, where the manifest no longer asks for the legacy write permission,
            // sharing proceeds directly; otherwise WRITE_EXTERNAL_STORAGE is requested on every tap
            // and the result arrives in onPermissionResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                onPermissionResult(true)
            } else {
                requestPermissionStorage.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
}
