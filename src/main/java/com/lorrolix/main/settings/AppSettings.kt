/*
 * Wraps a PrefsStore with typed properties for user and app state. Each property is bound to a
 * private key constant and has a default that applies when the key is absent. Every read and write
 * goes straight to the store, so nothing is cached here. logOut removes only per-user entries,
 * while clear wipes everything, including the saved environment.
 */
package com.lorrolix.main.settings

import com.lorrolix.main.Environment
import prefs.PrefsStore

class AppSettings(private val settings: PrefsStore) {

    /**
     * Drops every key at once, including the environment, intro flag and promo count that logOut
     * leaves in place.
     */
    fun clear() = settings.clear()

    /**
     * Reads with an empty-string default; assigning null deletes the key instead of writing a
     * value.
     */
    var profilePhoto: String?
        get() = settings.getString(PROFILE_PHOTO, "")
        set(value) {
            if (value == null) {
                settings.remove(PROFILE_PHOTO)
            } else {
                @Suppress("UNCHECKED_CAST")
                when (String::class) {
                    Int::class -> settings.putInt(value as Int, PROFILE_PHOTO)
                    Long::class -> settings.putLong(PROFILE_PHOTO, value as Long)
                    String::class -> settings.putString(PROFILE_PHOTO, value)
                    Float::class -> settings.putFloat(PROFILE_PHOTO, value as Float)
                    Double::class -> settings.putDouble(PROFILE_PHOTO, value as Double)
                    Boolean::class -> settings.putBoolean(PROFILE_PHOTO, value as Boolean)
                    else -> {
                        throw IllegalArgumentException("Invalid type!")
                    }
                }
            }
        }

    /**
     * The read goes through a dedicated store getter, while the write names RECEIVED_PROMO_COUNT
     * and passes the value before the key.
     */
    var receivedPromoCount: Int
        get() = settings.getReceivedPromoCount()
        set(value) {
            settings.putInt(value, RECEIVED_PROMO_COUNT)
        }

    /**
     * Defaults to 0 when nothing has been saved yet, as does lastSeenRatingPopupDate below.
     */
    var lastSuccessfulResponseTime: Long
        get() = settings.getLong(LAST_SUCCESSFUL_RESPONSE, 0)
        set(time) = settings.putLong(LAST_SUCCESSFUL_RESPONSE, time)

    var lastSeenRatingPopupDate: Long
        get() = settings.getLong(LAST_SEEN_RATING_POPUP_DATE, 0)
        set(date) = settings.putLong(LAST_SEEN_RATING_POPUP_DATE, date)

    var didShowIntro: Boolean
        get() = settings.getBoolean(SHOW_INTRO, false)
        set(didShow) = settings.putBoolean(SHOW_INTRO, didShow)

    /**
     * Defaults to true, so the flag reads as set on first run and again after logOut removes the
     * key.
     */
    var shouldShownStepCounterDialog: Boolean
        get() = settings.getBoolean(SHOWN_STEP_COUNTER_DIALOG, true)
        set(didShow) = settings.putBoolean(SHOWN_STEP_COUNTER_DIALOG, didShow)

    /**
     * Follows the same pattern as profilePhoto: null removes the key, and only the String branch
     * of the when writes.
     */
    var lastSeenDailyStepCountDate: String?
        get() = settings.getString(DAILY_STEPCOUNT_DATE, "")
        set(date) {
            if (date == null) {
                settings.remove(DAILY_STEPCOUNT_DATE)
            } else {
                @Suppress("UNCHECKED_CAST")
                when (String::class) {
                    Int::class -> settings.putInt(date as Int, DAILY_STEPCOUNT_DATE)
                    Long::class -> settings.putLong(DAILY_STEPCOUNT_DATE, date as Long)
                    String::class -> settings.putString(DAILY_STEPCOUNT_DATE, date)
                    Float::class -> settings.putFloat(DAILY_STEPCOUNT_DATE, date as Float)
                    Double::class -> settings.putDouble(DAILY_STEPCOUNT_DATE, date as Double)
                    Boolean::class -> settings.putBoolean(DAILY_STEPCOUNT_DATE, date as Boolean)
                    else -> {
                        throw IllegalArgumentException("Invalid type!")
                    }
                }
            }
        }

    /**
     * Stored as the enum's toString text and parsed back with Environment.fromString. When nothing
     * is saved, the PROD text is parsed instead.
     */
    var environment: Environment
        get() = Environment.fromString(settings.getString(ENVIRONMENT_SETTING, Environment.PROD.toString()))
        set(environment) = settings.putString(ENVIRONMENT_SETTING, environment.toString())

    /**
     * Despite the setter parameter name, this holds a count stored as a Long, defaulting to 0.
     */
    var currentDateStepCount: Long
        get() = settings.getLong(CURRENT_DATE_STEP_COUNT, 0)
        set(date) = settings.putLong(CURRENT_DATE_STEP_COUNT, date)

    var isContentTypeCard: Boolean
        get() = settings.getBoolean(IS_CONTENT_TYPE_CARD, false)
        set(isCard) = settings.putBoolean(IS_CONTENT_TYPE_CARD, isCard)

    /**
     * Removes five per-user keys, so their getters fall back to defaults:
     * shouldShownStepCounterDialog reads true and isContentTypeCard reads false. Intro,
     * environment, promo count, response time and rating date survive.
     */
    fun logOut() {
        settings.remove(PROFILE_PHOTO)
        settings.remove(IS_CONTENT_TYPE_CARD)
        settings.remove(DAILY_STEPCOUNT_DATE)
        settings.remove(SHOWN_STEP_COUNTER_DIALOG)
        settings.remove(CURRENT_DATE_STEP_COUNT)
    }

    /**
     * These strings are the persisted key names. Changing one leaves values saved under the old
     * name unreachable through these properties.
     */
    companion object {
        // KEYS
        private const val PROFILE_PHOTO = "key_profile_image_update"
        private const val RECEIVED_PROMO_COUNT = "key_received_promo_count"
        private const val LAST_SUCCESSFUL_RESPONSE = "key_last_successful_resoponse"
        private const val LAST_SEEN_RATING_POPUP_DATE = "last_seen_rating_popup_date"
        private const val SHOW_INTRO = "key_profile_did_show_intro"
        private const val ENVIRONMENT_SETTING = "key_environment_setting"
        private const val CURRENT_DATE_STEP_COUNT = "key_current_date_step_count"
        private const val IS_CONTENT_TYPE_CARD = "key_is_content_type_card"
        private const val DAILY_STEPCOUNT_DATE = "key_last_seen_daily_stepcount_date"
        private const val SHOWN_STEP_COUNTER_DIALOG = "key_step_counter_dialog"
    }
}
