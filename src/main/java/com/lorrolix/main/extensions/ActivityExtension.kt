/*
 * Activity and Context helpers for switching the launcher icon, hiding the keyboard, blocking
 * touches, sharing text, copying to the clipboard and showing the Play in-app review.
 * changeAppIcon picks one icon, with a date-based override, then calls setAppIcon for each
 * candidate so that only the chosen component is enabled. showRateDialog does nothing unless the
 * switch allows rating. Otherwise it asks for review info first, launches the review flow only
 * when that succeeds, and records when the popup was shown.
 */
package com.lorrolix.main.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.Task
import com.lorrolix.main.AppIconType
import com.lorrolix.main.SwitchManager
import com.lorrolix.main.getStringProperty
import com.lorrolix.main.settings.AppSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.android.play.core.review.ReviewManagerFactory

fun Activity.changeAppIcon(
    selectedAppIcon: String,
    allAppIcons: List<String> = listOf(
        AppIconType.DEFAULT.value,
        AppIconType.BIRTHDAY.value,
        AppIconType.GIFT.value,
        AppIconType.WINTER.value,
        AppIconType.FLAG.value,
        AppIconType.DARK.value,
        AppIconType.SUMMER.value,
    ),
) {
    var mSelectedAppIcon = selectedAppIcon

    // Day and month only, so the same entry matches every year; for example, the fifth of March
    // becomes "05-03".
    val dateFormat = SimpleDateFormat("dd-MM", Locale.getDefault())
    val currentMonthDate = dateFormat.format(Date())

    // When today's "dd-MM" is in the configured list, the FLAG icon wins over the requested one.
    val isDateFlagAppIcon = getStringProperty("platinum.icon.holiday.list")
            .toHolidayList()
            .contains(currentMonthDate)

    mSelectedAppIcon = if (isDateFlagAppIcon) AppIconType.FLAG.value else {
        // An icon name that is not among the candidates falls back to DEFAULT, so with the default
        // list exactly one component ends up enabled.
        if (allAppIcons.contains(mSelectedAppIcon)) mSelectedAppIcon else AppIconType.DEFAULT.value
    }

    // Every candidate is visited so that a previously enabled icon is switched off.
    for (appIcon in allAppIcons) {
        setAppIcon(appIcon == mSelectedAppIcon, appIcon)
    }
}

fun Activity.hideKeyboard() {
    // Falls back to a new view when nothing has focus, so there is still a view to take a window
    // token from.
    val view = currentFocus ?: View(this)
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True clears FLAG_NOT_TOUCHABLE; false sets it, and the window then stops receiving touch events.
 */
fun Activity.isClickableWindow(isClickable: Boolean) {
    if (isClickable) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } else {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}

fun Activity.setAppIcon(enabled: Boolean, appIcon: String) = packageManager
    .setComponentEnabledSetting(
        ComponentName(
            this,
            appIcon,
        ),
        if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
    )

fun Activity.shareText(text: String, title: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser lets the user pick a target app each time instead of using a remembered default.
    startActivity(Intent.createChooser(sharingIntent, title))
}

fun Context.copyToClipboard(value: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "clipboard" is only the clip's label; the value may be null.
    val clip = ClipData.newPlainText("clipboard", value)
    clipboard.setPrimaryClip(clip)
}

fun Activity.showRateDialog(
    appSettings: AppSettings,
    switchManager: SwitchManager,
    onRateSuccess: () -> Unit,
    onRateError: () -> Unit
) {
    // Returns without calling either callback when rating is switched off.
    if (switchManager.isAppRatingEnabled.not()) return
    val manager: ReviewManager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task: Task<ReviewInfo> ->
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow: Task<Void> = manager.launchReviewFlow(this, reviewInfo)
            // This listener runs when the flow finishes, whether or not the user left a review.
            // The timestamp in epoch millis is stored before onRateSuccess runs.
            flow.addOnCompleteListener {
                appSettings.lastSeenRatingPopupDate = System.currentTimeMillis()
                onRateSuccess.invoke()
            }
        } else {
            // Only a failure to obtain ReviewInfo reaches onRateError.
            onRateError.invoke()
        }
    }
}
