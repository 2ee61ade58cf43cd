package com.lorrolix.main.ui.profile

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentProfileSettingsBinding
import com.lorrolix.main.extensions.bindCircleImage
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.convertBitmapToUri
import com.lorrolix.main.extensions.isActivityRecognitionEnabled
import com.lorrolix.main.extensions.isLocationEnabled
import com.lorrolix.main.extensions.isNotificationEnabled
import com.lorrolix.main.extensions.openAppSettings
import com.lorrolix.main.extensions.openCustomSettings
import com.lorrolix.main.extensions.restartApp
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.ui.dialog.DialogUpdatePhotoCallBack
import com.lorrolix.main.ui.dialog.EnumUpdatePhotoDialog
import com.lorrolix.main.ui.dialog.UpdatePhotoDialog
import com.lorrolix.main.util.PageManagerConstants
import com.lorrolix.main.viewmodel.ProfileSettingsViewModel
import com.lorrolix.main.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Profile settings: the profile photo (camera, gallery or delete, kept in AppSettings), the personal
 * information page, the notification / location / activity permission rows (each opens the system
 * settings after a popup, and shows the current state) and log out.
 */
@AndroidEntryPoint
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment<FragmentProfileSettingsBinding>(R.layout.fragment_profile_settings) {

    override var screenName: String? = DeeplinkTypes.PROFILE_SETTINGS.path.removePrefix(scheme)

    private val profileViewModel: ProfileViewModel by activityViewModels()

    private val profileSettingsViewModel: ProfileSettingsViewModel by viewModels()

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(granted)
        }

    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            onCameraImageResult(bitmap)
        }

    private val pickImage =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            onGalleryImageResult(uri)
        }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.CURVED
        binding?.profileViewModel = profileViewModel
        binding?.profileSettingsViewModel = profileSettingsViewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        showProfilePhoto()
        ivProfile?.click { handleIvProfileClick() }
        imageViewProfileEdit?.click { handleIvProfileClick() }
        binding?.run {
            viewProfilePersonalInformation.click {
                Router.push(
                    this@ProfileSettingsFragment,
                    Deeplink.WebView(getValue(PageManagerConstants.PROFILE_SETTINGS_WEB_URL))
                )
            }
            viewProfileSettingsNotification.click { onNotificationRowClicked() }
            viewProfileSettingsLocation.click { onLocationRowClicked() }
            viewProfileSettingsHealth.click { onHealthRowClicked() }
            textViewLogOut.click { askLogout() }
        }
        observeLogout()
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }

    private fun refreshPermissionStates() {
        val context = context ?: return
        profileSettingsViewModel.isNotificationEnabled.value = context.isNotificationEnabled()
        profileSettingsViewModel.isLocationEnabled.value = context.isLocationEnabled()
        profileSettingsViewModel.isActivityRecognitionEnabled.value = context.isActivityRecognitionEnabled()
    }

    private fun handleIvProfileClick() {
        if (findNavController().currentDestination?.id != R.id.profileSettingsFragment) return
        UpdatePhotoDialog.newInstance(object : DialogUpdatePhotoCallBack {
            override fun onDialogClickListener(option: EnumUpdatePhotoDialog) {
                when (option) {
                    EnumUpdatePhotoDialog.CAMERA -> cameraPermission.launch(Manifest.permission.CAMERA)
                    EnumUpdatePhotoDialog.GALLERY -> pickImage.launch(arrayOf("image/*"))
                    EnumUpdatePhotoDialog.DELETE -> askDeletePhoto()
                }
            }
        }).show(childFragmentManager, UpdatePhotoDialog::class.java.simpleName)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            takePicture.launch(null)
        } else {
            showPopup(
                PopUp(
                    getValue(PageManagerConstants.COMMON_WARNING),
                    getValue(PageManagerConstants.COMMON_PERMISSION_CAMERA_DESC),
                    button = Button(getValue(PageManagerConstants.COMMON_SETTINGS), null),
                    button2 = Button(getValue(PageManagerConstants.COMMON_CANCEL), null)
                ),
                { context?.openAppSettings() }
            )
        }
    }

    private fun onCameraImageResult(bitmap: Bitmap?) {
        val context = context ?: return
        bitmap ?: return
        convertBitmapToUri(context, bitmap)?.let { savePhoto(it) }
    }

    private fun onGalleryImageResult(uri: Uri?) {
        uri?.let {
            context?.contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            savePhoto(it)
        }
    }

    private fun savePhoto(uri: Uri) {
        appSettings.profilePhoto = uri.toString()
        showProfilePhoto()
    }

    private fun askDeletePhoto() {
        showPopup(
            PopUp(
                getValue(PageManagerConstants.COMMON_WARNING),
                getValue(PageManagerConstants.COMMON_DELETE_PHOTO_DESC),
                button = Button(getValue(PageManagerConstants.COMMON_DELETE), null),
                button2 = Button(getValue(PageManagerConstants.COMMON_CANCEL), null)
            ),
            {
                appSettings.profilePhoto = null
                showProfilePhoto()
            }
        )
    }

    private fun showProfilePhoto() {
        val photo = appSettings.profilePhoto
        if (photo != null) {
            ivProfile?.bindCircleImage(photo.toUri())
        } else {
            ivProfile?.setImageResource(R.drawable.place_holder_circle)
        }
    }

    private fun onNotificationRowClicked() {
        val enabled = context?.isNotificationEnabled() == true
        askOpenSettings(
            if (enabled) PageManagerConstants.NOTIFICATION_POPUP_SWITCH_OFF_TITLE else PageManagerConstants.NOTIFICATION_POPUP_SWITCH_ON_TITLE,
            if (enabled) PageManagerConstants.NOTIFICATION_POPUP_SWITCH_OFF_DESC else PageManagerConstants.NOTIFICATION_POPUP_SWITCH_ON_DESC,
            if (enabled) PageManagerConstants.NOTIFICATION_POPUP_SWITCH_OFF_APPROVE else PageManagerConstants.NOTIFICATION_POPUP_SWITCH_ON_APPROVE,
            if (enabled) PageManagerConstants.NOTIFICATION_POPUP_SWITCH_OFF_CANCEL else PageManagerConstants.NOTIFICATION_POPUP_SWITCH_ON_CANCEL
        ) { context?.openCustomSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS) }
    }

    private fun onLocationRowClicked() {
        val enabled = context?.isLocationEnabled() == true
        askOpenSettings(
            if (enabled) PageManagerConstants.LOCATION_POPUP_SWITCH_OFF_TITLE else PageManagerConstants.LOCATION_POPUP_SWITCH_ON_TITLE,
            if (enabled) PageManagerConstants.LOCATION_POPUP_SWITCH_OFF_DESC else PageManagerConstants.LOCATION_POPUP_SWITCH_ON_DESC,
            if (enabled) PageManagerConstants.LOCATION_POPUP_SWITCH_OFF_APPROVE else PageManagerConstants.LOCATION_POPUP_SWITCH_ON_APPROVE,
            if (enabled) PageManagerConstants.LOCATION_POPUP_SWITCH_OFF_CANCEL else PageManagerConstants.LOCATION_POPUP_SWITCH_ON_CANCEL
        ) { context?.openAppSettings() }
    }

    private fun onHealthRowClicked() {
        val enabled = context?.isActivityRecognitionEnabled() == true
        askOpenSettings(
            if (enabled) PageManagerConstants.HEALTH_POPUP_SWITCH_OFF_TITLE else PageManagerConstants.HEALTH_POPUP_SWITCH_ON_TITLE,
            if (enabled) PageManagerConstants.HEALTH_POPUP_SWITCH_OFF_DESC else PageManagerConstants.HEALTH_POPUP_SWITCH_ON_DESC,
            if (enabled) PageManagerConstants.HEALTH_POPUP_SWITCH_OFF_APPROVE else PageManagerConstants.HEALTH_POPUP_SWITCH_ON_APPROVE,
            if (enabled) PageManagerConstants.HEALTH_POPUP_SWITCH_OFF_CANCEL else PageManagerConstants.HEALTH_POPUP_SWITCH_ON_CANCEL
        ) { context?.openAppSettings() }
    }

    /** The permission is granted or taken back in the system settings the approve button opens. */
    private fun askOpenSettings(titleKey: String, descKey: String, approveKey: String, cancelKey: String, open: () -> Unit) {
        showPopup(
            PopUp(
                getValue(titleKey),
                getValue(descKey),
                button = Button(getValue(approveKey), null),
                button2 = Button(getValue(cancelKey), null)
            ),
            open
        )
    }

    private fun askLogout() {
        showPopup(
            PopUp(
                getValue(PageManagerConstants.PROFILE_SETTINGS_LOG_OUT_POPUP_TITLE),
                getValue(PageManagerConstants.PROFILE_SETTINGS_LOG_OUT_POPUP_DESC),
                button = Button(getValue(PageManagerConstants.PROFILE_SETTINGS_LOG_OUT_POPUP_APPROVE), null),
                button2 = Button(getValue(PageManagerConstants.PROFILE_SETTINGS_LOG_OUT_POPUP_CANCEL), null)
            ),
            {
                analyticsSender.trackLogoutEvent(userManager.user?.userId)
                startAppViewModel.logout()
            }
        )
    }

    private fun observeLogout() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                startAppViewModel.logoutState.collect { state ->
                    when (state) {
                        ResponseState.Loading -> showLoading()
                        is ResponseState.Success -> {
                            hideLoading()
                            userManager.user = null
                            requireActivity().restartApp(isLogout = true)
                        }
                        is ResponseState.Error -> {
                            hideLoading()
                            showPopup(state.toPopUpDialog())
                        }
                    }
                }
            }
        }
    }
}
