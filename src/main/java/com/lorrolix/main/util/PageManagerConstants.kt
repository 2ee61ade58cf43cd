/*
 * Holds dotted key strings for popups, permission prompts, step goals, URLs and deep links,
 * grouped by feature. Each is a const val, so its value is copied into callers at compile time,
 * and a change takes effect only when those callers are recompiled. Constant names and key values
 * follow no single rule, so a key cannot be derived from its name.
 */
package com.lorrolix.main.util

object PageManagerConstants {
    /**
     * These are shared labels and messages, and most of their keys start with platinum.common.
     */
    const val COMMON_DELETE = "platinum.common.delete"
    const val COMMON_APPROVE = "platinum.common.approve"
    const val COMMON_CANCEL = "platinum.common.cancel"
    const val COMMON_WARNING = "platinum.common.warning"
    const val COMMON_ERROR = "platinum.common.error"
    const val COMMON_SUCCESS = "platinum.common.success"
    const val COMMON_UNDERSTAND = "platinum.common.understand"
    /**
     * There is one permission description key for each permission kind: location, camera, storage
     * and microphone.
     */
    const val COMMON_PERMISSION_LOCATION_DESC = "platinum.common.permission.location.desc"
    const val COMMON_PERMISSION_CAMERA_DESC = "platinum.common.permission.camera.desc"
    const val COMMON_PERMISSION_STORAGE_DESC = "platinum.common.permission.storage.desc"
    const val COMMON_PERMISSION_MICROPHONE_DESC = "platinum.common.permission.microphone.desc"
    const val COMMON_CAMERA_ERROR_DESC = "platinum.common.error.camera.desc"
    /**
     * The name says OKEY but the key ends in .ok. Only the value string leaves this object, so
     * renaming the constant does not change the key.
     */
    const val COMMON_OKEY = "platinum.common.ok"
    const val COMMON_SETTINGS = "platinum.common.redirect.settings"
    /**
     * This key lacks the platinum prefix and the common.* ordering of the keys around it, so a
     * bulk edit of that prefix must skip it.
     */
    const val COMMON_LOCATION_ERROR = "common.location.error.description"
    const val COMMON_DELETE_PHOTO_DESC = "platinum.common.delete.photo.desc"

    /**
     * These are the logout confirmation popup keys. The description key is the title key with
     * .desc appended.
     */
    const val PROFILE_SETTINGS_LOG_OUT_POPUP_TITLE = "profile.personal.logout.title"
    const val PROFILE_SETTINGS_LOG_OUT_POPUP_DESC = "profile.personal.logout.title.desc"
    const val PROFILE_SETTINGS_LOG_OUT_POPUP_APPROVE = "profile.personal.logout.approve"
    const val PROFILE_SETTINGS_LOG_OUT_POPUP_CANCEL = "profile.personal.logout.cancel"

    /**
     * The NONPLATIN and NONBLACK variants each pair a button title key with a deeplink key for the
     * same button.
     */
    const val REMAINING_BALANCE_REFRESH_DESC = "remaining.balance.refresh.date"
    const val REMAINING_NONPLATIN_BUTTON_TITLE = "remaining.nonplatin.button.title"
    const val REMAINING_NONPLATIN_BUTTON_DEEPLINK = "remaining.nonplatin.button.deeplink"
    const val REMAINING_NONBLACK_BUTTON_TITLE = "remaining.nonblack.button.title"
    const val REMAINING_NONBLACK_BUTTON_DEEPLINK = "remaining.nonblack.button.deeplink"
    /**
     * The health switch has an off set and an on set of four keys each: title, desc, approve and
     * cancel. Their order differs between the two sets, which is harmless because each key is
     * referenced by name.
     */
    const val HEALTH_POPUP_SWITCH_OFF_TITLE = "profile.personal.health.switch.off.popup.title"
    const val HEALTH_POPUP_SWITCH_OFF_DESC = "profile.personal.health.switch.off.popup.desc"
    const val HEALTH_POPUP_SWITCH_OFF_APPROVE = "profile.personal.health.switch.off.popup.approve"
    const val HEALTH_POPUP_SWITCH_OFF_CANCEL = "profile.personal.health.switch.off.popup.cancel"
    const val HEALTH_POPUP_SWITCH_ON_TITLE = "profile.personal.health.switch.on.popup.title"
    const val HEALTH_POPUP_SWITCH_ON_CANCEL = "profile.personal.health.switch.on.popup.cancel"
    const val HEALTH_POPUP_SWITCH_ON_APPROVE = "profile.personal.health.switch.on.popup.approve"
    const val HEALTH_POPUP_SWITCH_ON_DESC = "profile.personal.health.switch.on.popup.desc"

    /**
     * The location and notification switches repeat the same four-key off and on layout and differ
     * only in the profile.personal.<feature> segment.
     */
    const val LOCATION_POPUP_SWITCH_ON_TITLE = "profile.personal.location.switch.on.popup.title"
    const val LOCATION_POPUP_SWITCH_ON_DESC = "profile.personal.location.switch.on.popup.desc"
    const val LOCATION_POPUP_SWITCH_ON_APPROVE = "profile.personal.location.switch.on.popup.approve"
    const val LOCATION_POPUP_SWITCH_ON_CANCEL = "profile.personal.location.switch.on.popup.cancel"
    const val LOCATION_POPUP_SWITCH_OFF_TITLE = "profile.personal.location.switch.off.popup.title"
    const val LOCATION_POPUP_SWITCH_OFF_DESC = "profile.personal.location.switch.off.popup.desc"
    const val LOCATION_POPUP_SWITCH_OFF_APPROVE = "profile.personal.location.switch.off.popup.approve"
    const val LOCATION_POPUP_SWITCH_OFF_CANCEL = "profile.personal.location.switch.off.popup.cancel"

    const val NOTIFICATION_POPUP_SWITCH_OFF_TITLE = "profile.personal.notification.switch.off.popup.title"
    const val NOTIFICATION_POPUP_SWITCH_OFF_DESC = "profile.personal.notification.switch.off.popup.desc"
    const val NOTIFICATION_POPUP_SWITCH_OFF_APPROVE = "profile.personal.notification.switch.off.popup.approve"
    const val NOTIFICATION_POPUP_SWITCH_OFF_CANCEL = "profile.personal.notification.switch.off.popup.cancel"
    const val NOTIFICATION_POPUP_SWITCH_ON_TITLE = "profile.personal.notification.switch.on.popup.title"
    const val NOTIFICATION_POPUP_SWITCH_ON_CANCEL = "profile.personal.notification.switch.on.popup.cancel"
    const val NOTIFICATION_POPUP_SWITCH_ON_APPROVE = "profile.personal.notification.switch.on.popup.approve"
    const val NOTIFICATION_POPUP_SWITCH_ON_DESC = "profile.personal.notification.switch.on.popup.desc"

    //SPEECH
    const val SPEECH_ERROR_POPUP_TITLE = "search.voice.error.msg.title"
    /**
     * The speech error popup keys sit under search.voice rather than under profile or platinum.
     */
    const val SPEECH_ERROR_POPUP_DESC = "search.voice.error.msg.desc"
    const val SPEECH_ERROR_POPUP_BUTTON = "search.voice.error.msg.button"

    //Notification
    const val NOTIFICATION_EMPTY_SCREEN_URL = "profile.notif.nodata.button.url"

    //Settings
    const val PROFILE_SETTINGS_WEB_URL = "profile.personal.settings.menu.url"

    //Steps
    const val STEPS_DAILY_GOAL = "healthy.steps.daily.goal.value"
    /**
     * The goal keys end in .value and the agreement key ends in .text, unlike the popup and chart
     * keys around them.
     */
    const val STEPS_MONTHLY_GOAL = "healthy.steps.monthly.goal.value"
    const val STEPS_AGREEMENT = "healthy.steps.agreement.text"
    const val STEPS_ERROR = "healthy.steps.error.message"
    const val STEPS_AGREEMENT_POPUP_TITLE = "healthy.steps.agreement.popup.title"
    const val STEPS_AGREEMENT_POPUP_DESC = "healthy.steps.agreement.popup.desc"
    /**
     * Here APPROVE and CANCEL map to accept and decline, not to approve and cancel.
     */
    const val STEPS_AGREEMENT_POPUP_APPROVE = "healthy.steps.agreement.popup.accept"
    const val STEPS_AGREEMENT_POPUP_CANCEL = "healthy.steps.agreement.popup.decline"
    const val STEPS_TAB_WEEK = "healthy.steps.weekly.chart.title"
    const val STEPS_TAB_MONTH = "healthy.steps.monthly.chart.title"
    /**
     * The daily-goal dialog keys sit under daily.goal.completed, and their DESC key ends in
     * .steps. The EARN keys that follow belong to the monthly goal instead.
     */
    const val STEPS_DIALOG_TITLE = "healthy.steps.daily.goal.completed.title"
    const val STEPS_DIALOG_DESC = "healthy.steps.daily.goal.completed.steps"
    const val STEPS_DIALOG_SHARE_BUTTON = "healthy.steps.daily.goal.completed.share.button"
    const val STEPS_DIALOG_EARN_TITLE = "healthy.steps.monthly.goal.completed.title"
    const val STEPS_DIALOG_EARN_DESC = "healthy.steps.monthly.goal.completed.desc"
    const val STEPS_DIALOG_EARN_EXTRA_DESC = "healthy.steps.monthly.goal.completed.extra.desc"
    const val STEPS_DIALOG_EARN_SHARE_BUTTON = "healthy.steps.monthly.goal.completed.share.button"

    //PROFILE
    const val PROFILE_SETTINGS_EDIT_CANCEL = "profile.personal.edit.pic.cancel"
    /**
     * The camera and gallery options share the edit.pic prefix with the cancel key above, while
     * delete uses delete.pic.
     */
    const val PROFILE_SETTINGS_CAMERA = "profile.personal.edit.pic.with.camera"
    const val PROFILE_SETTINGS_GALLERY = "profile.personal.edit.pic.with.gallery"
    const val PROFILE_SETTINGS_DELETE_PHOTO = "profile.personal.delete.pic"

    //QRROTA
    const val QR_ROTA_AWARD_DESC = "qrroute.award.desc."
    /**
     * The QR route award keys use the qrroute prefix even though the constants are named QR_ROTA.
     */
    const val QR_ROTA_AWARD_TITLE = "qrroute.award.title"
    const val QR_ROTA_AWARD_SHARE = "qrroute.award.share"


    //CHAT BOT
    const val CHATBOT_END_POPUP_TITLE = "chatbot.end.popup.title"
    const val CHATBOT_END_POPUP_DESC = "chatbot.end.popup.desc"
    /**
     * The chatbot end popup writes agreebutton and cancelbutton as single words.
     */
    const val CHATBOT_END_POPUP_APPROVE = "chatbot.end.popup.agreebutton"
    const val CHATBOT_END_POPUP_CANCEL = "chatbot.end.popup.cancelbutton"
}
