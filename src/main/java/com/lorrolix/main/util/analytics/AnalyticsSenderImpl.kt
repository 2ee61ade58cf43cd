/*
 * Each tracker copies the caller's pairs into a mutable list, appends its own named fields after
 * them, and spreads that list into bundleOf under a fixed event name. Firebase is always logged
 * first. Some events then also go to Obsalio and to a fresh InternalAppEventsLogger. Every sink
 * gets its own Bundle built from the same list. Calls share no state except the two injected
 * senders, so trackers may be called in any order.
 */
package com.lorrolix.main.util.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.util.obsalio.ObsalioEventType
import com.lorrolix.main.util.obsalio.ObsalioSender

import com.facebook.appevents.InternalAppEventsLogger

/**
 * Forwards app events to Firebase Analytics, and for some events also to Obsalio and
 * InternalAppEventsLogger. Every tracker builds its Bundle from the caller's vararg pairs plus its
 * named fields. bundleOf throws IllegalArgumentException for a value type it cannot put into a
 * Bundle, so parameters must hold Bundle-compatible values.
 */
class AnalyticsSenderImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val obsalioSender: ObsalioSender
) : AnalyticsSender {
    /**
     * Each of the six values goes to Firebase under its own fixed property name. A null argument
     * is passed straight through, which in Firebase Analytics clears that user property instead of
     * setting it.
     */
    override fun setUserProperties(
        customerType: String?,
        paymentType: String?,
        loginType: String?,
        operator: String?,
        segment: String?,
        userId: String?
    ) {
        firebaseAnalytics.setUserProperty("customerType", customerType)
        firebaseAnalytics.setUserProperty("paymentType", paymentType)
        firebaseAnalytics.setUserProperty("loginType", loginType)
        firebaseAnalytics.setUserProperty("operator", operator)
        firebaseAnalytics.setUserProperty("segment", segment)
        firebaseAnalytics.setUserProperty("userId", userId)
    }

    override fun trackBackLinkClickEvent(
        userId: String?,
        backlinkText: String?,
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // The named fields are added after the caller's pairs, and bundleOf puts them in list
        // order, so a duplicate key keeps the last value. For example, parameters ("user_id" to
        // "a") with userId "b" yields user_id = "b" in the Bundle. Null values are stored as null
        // entries rather than dropped.
        val logData = mutableListOf(*parameters).apply {
            add("user_id" to userId)
            add("backlink_text" to backlinkText)
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("backlink_click", bundleOf(*logData.toTypedArray()))
        // A second bundleOf call gives Obsalio its own Bundle instance, built from the same list
        // as the Firebase one.
        obsalioSender.trackEvent(ObsalioEventType.BacklinkEvent, bundleOf(*logData.toTypedArray()))
    }

    override fun trackButtonClickEvent(vararg parameters: Pair<String, Any?>) {
        // The event carries only the caller's pairs, so an empty vararg logs ButtonClick with an
        // empty Bundle.
        firebaseAnalytics.logEvent("ButtonClick", bundleOf(*mutableListOf(*parameters).toTypedArray()))
    }

    override fun trackChatbotClickEvent(userId: String?, vararg parameters: Pair<String, Any?>) {
        // Only user_id is appended, so a caller pair with that key is overwritten by userId.
        val logData = mutableListOf(*parameters)
            .apply { add("user_id" to userId) }
        firebaseAnalytics.logEvent("chatbot_click", bundleOf(*logData.toTypedArray()))
    }

    override fun trackChatbotEndMessageEvent(userId: String?, vararg parameters: Pair<String, Any?>) {
        // This has the same shape as trackChatbotClickEvent, under a different event name.
        val logData = mutableListOf(*parameters).apply { add("user_id" to userId) }
        firebaseAnalytics.logEvent("chatbot_end_conversation", bundleOf(*logData.toTypedArray()))
    }

    override fun trackChatbotMessageEvent(
        messageTerm: String?,
        chatbotButtonName: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // Both named fields override caller pairs that use the same keys, "messageTerm" and
        // "chatbot_button_name".
        val logData = mutableListOf(*parameters).apply {
            add("messageTerm" to messageTerm)
            add("chatbot_button_name" to chatbotButtonName)
        }
        firebaseAnalytics.logEvent("chatbot_message", bundleOf(*logData.toTypedArray()))
    }

    override fun trackChatbotStepOneEvent(chatbotButtonName: String?, vararg parameters: Pair<String, Any?>) {
        // The three chatbot step trackers build the same list and differ only in the event name:
        // chatbot_step1, chatbot_step2 or chatbot_step3.
        val logData = mutableListOf(*parameters).apply {
            add("chatbot_button_name" to chatbotButtonName)
        }
        firebaseAnalytics.logEvent("chatbot_step1", bundleOf(*logData.toTypedArray()))
    }

    override fun trackChatbotStepThreeEvent(chatbotButtonName: String?, vararg parameters: Pair<String, Any?>) {
        val logData = mutableListOf(*parameters).apply {
            add("chatbot_button_name" to chatbotButtonName)
        }
        firebaseAnalytics.logEvent("chatbot_step3", bundleOf(*logData.toTypedArray()))
    }

    override fun trackChatbotStepTwoEvent(chatbotButtonName: String?, vararg parameters: Pair<String, Any?>) {
        val logData = mutableListOf(*parameters).apply {
            add("chatbot_button_name" to chatbotButtonName)
        }
        firebaseAnalytics.logEvent("chatbot_step2", bundleOf(*logData.toTypedArray()))
    }

    override fun trackHomePageBannerEvent(
        userId: String?,
        bannerName: String?,
        bannerType: String?,
        bannerPosition: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // Four named fields are appended. This one list then feeds three separate Bundles below.
        val logData = mutableListOf(*parameters).apply {
            add("user_id" to userId)
            add("banner_name" to bannerName)
            add("banner_type" to bannerType)
            add("banner_position" to bannerPosition)
        }
        firebaseAnalytics.logEvent("homepage_banner", bundleOf(*logData.toTypedArray()))
        // The Obsalio copy carries the same keys and values as the Firebase event.
        obsalioSender.trackEvent(ObsalioEventType.HomePageBannerEvent, bundleOf(*logData.toTypedArray()))
        // The application context comes from MainApp, so this works without an Activity. A new
        // InternalAppEventsLogger is created on every call.
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "homepage_banner")
    }

    override fun trackHomePageHighlightEvent(
        ayricalikName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // The highlight event goes to Firebase and the InternalAppEventsLogger, and not to
        // Obsalio.
        val logData = mutableListOf(*parameters).apply {
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("homepage_one_cikanlar", bundleOf(*logData.toTypedArray()))
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "homepage_one_cikanlar")
    }

    override fun trackHomePagePrivilegeListEvent(userId: String?, vararg parameters: Pair<String, Any?>) {
        // Only user_id is appended, and the event reaches Firebase alone.
        val logData = mutableListOf(*parameters).apply {
            add("user_id" to userId)
        }
        firebaseAnalytics.logEvent("homepage_ayricaliklari_listele", bundleOf(*logData.toTypedArray()))
    }

    override fun trackListAdjustmentsEvent(
        adjustment: String?,
        screenName: String?,
        ayricalikCategory: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // The screen and category travel with the adjustment value, so one event name covers
        // adjustments from several screens.
        val logData = mutableListOf(*parameters).apply {
            add("adjustment" to adjustment)
            add("screen_name" to screenName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("list_adjustments", bundleOf(*logData.toTypedArray()))
    }

    override fun trackLoginEvent(userId: String?, vararg parameters: Pair<String, Any?>) {
        // The key here is "userId", not "user_id", so only a caller pair named "userId" is
        // overwritten.
        val logData: MutableList<Pair<String, Any?>> = mutableListOf(*parameters).apply {
            add("userId" to userId)
        }
        firebaseAnalytics.logEvent("login", bundleOf(*logData.toTypedArray()))
    }

    override fun trackLogoutEvent(userId: String?, vararg parameters: Pair<String, Any?>) {
        // The list is built once and reused for the three Bundles that follow.
        val logData = mutableListOf(*parameters).apply {
            add("user_id" to userId)
        }
        // Logout is sent to all three sinks in this order: Firebase, Obsalio, then
        // InternalAppEventsLogger.
        firebaseAnalytics.logEvent("log_out", bundleOf(*logData.toTypedArray()))
        obsalioSender.trackEvent(ObsalioEventType.LogOutEvent, bundleOf(*logData.toTypedArray()))
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "log_out")
    }

    override fun trackPrivilegeCategoryClickEvent(screenName: String?, ayricalikCategory: String?, vararg parameters: Pair<String, Any?>) {
        // The same event name string is used for both the Firebase and the InternalAppEventsLogger
        // calls.
        val logData: MutableList<Pair<String, Any?>> = mutableListOf(*parameters).apply {
            add("screen_name" to screenName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("ayrıcalıklar_category_click", bundleOf(*logData.toTypedArray()))
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "ayrıcalıklar_category_click")
    }

    override fun trackPrivilegeClickEvent(
        screenName: String?,
        ayricalikName: String?,
        ayricalikCategory: String?,
        isFavourite: String?,
        vararg parameters: Pair<String, Any?>
    ) {
        // isFavourite arrives as a String and is stored as a string value, not as a boolean.
        val logData: MutableList<Pair<String, Any?>> = mutableListOf(*parameters).apply {
            add("screen_name" to screenName)
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
            add("is_favourite" to isFavourite)
        }
        firebaseAnalytics.logEvent("ayricaliklar_click", bundleOf(*logData.toTypedArray()))
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "ayricaliklar_click")
    }

    override fun trackPrivilegeCodeSuccessEvent(ayricalikName: String?, ayricalikCategory: String?, vararg parameters: Pair<String, Any?>) {
        // Code success goes only to Firebase, with the privilege name and category appended after
        // the caller's pairs.
        val logData = mutableListOf(*parameters).apply {
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("ayrıcalıklar_code_success", bundleOf(*logData.toTypedArray()))
    }

    override fun trackPrivilegeCopyCodeEvent(ayricalikName: String?, ayricalikCategory: String?, vararg parameters: Pair<String, Any?>) {
        // Copy code has the same fields and sinks as code success, under its own event name.
        val logData = mutableListOf(*parameters).apply {
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("ayricaliklar_copy_code", bundleOf(*logData.toTypedArray()))
    }

    override fun trackPrivilegeGetCodeEvent(ayricalikName: String?, ayricalikCategory: String?, vararg parameters: Pair<String, Any?>) {
        // The name and category are appended after the caller's pairs, as in the other privilege
        // trackers.
        val logData = mutableListOf(*parameters).apply {
            add("ayricalik_name" to ayricalikName)
            add("ayricalik_category" to ayricalikCategory)
        }
        firebaseAnalytics.logEvent("ayricaliklar_get_code", bundleOf(*logData.toTypedArray()))
        InternalAppEventsLogger(MainApp.applicationContext(), null).logEvent(parameters = bundleOf(*logData.toTypedArray()), eventName = "ayricaliklar_click")
    }

    override fun trackScreenEvent(screenName: String?, vararg parameters: Pair<String, Any?>) {
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to screenName))
    }

    override fun trackSearchEvent(userId: String?, searchTerm: String?, vararg parameters: Pair<String, Any?>) {
        // The user id and search term are appended last, so they win over caller pairs with the
        // same keys.
        val logData: MutableList<Pair<String, Any?>> = mutableListOf(*parameters).apply {
            add("user_id" to userId)
            add("search_term" to searchTerm)
        }
        // Firebase is logged before the Obsalio mirror, so an exception thrown by Firebase logging
        // would stop the Obsalio call.
        firebaseAnalytics.logEvent("search", bundleOf(*logData.toTypedArray()))
        // Searches are mirrored to Obsalio under SearchTextEvent using a separately built Bundle.
        obsalioSender.trackEvent(ObsalioEventType.SearchTextEvent, bundleOf(*logData.toTypedArray()))
    }

}
