package com.obsalio

import android.app.Activity
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's state. Push token, sender id,
   installation id and last shown push id are kept in Storage; the waiting popup and in-app message in memory. */
class StateManager(private val storage: Storage) {

    /** Who this installation is to the server; empty until the SDK has started. */
    inner class Identifiers {
        val installationId: String
            get() = storage.get(KEY_INSTALLATION_ID) ?: UUID.randomUUID().toString().also { storage.put(KEY_INSTALLATION_ID, it) }

        fun getIdentifier(): String? = if (isSDKStarted) installationId else null
    }

    val identifiers = Identifiers()

    @Volatile
    var isSDKStarted = false
    @Volatile
    var isAppActive = false
    @Volatile
    var allowUIPresentation = false
    @Volatile
    var isForcePopupActive = false

    var apiKey: String? = null
    var baseUrl: String? = null
    var appConfigVersion = 0

    var lastShownPushId: String?
        get() = storage.get(KEY_LAST_SHOWN_PUSH_ID)
        set(value) = storage.put(KEY_LAST_SHOWN_PUSH_ID, value)
    var pushSenderId: String?
        get() = storage.get(KEY_SENDER_ID)
        set(value) = storage.put(KEY_SENDER_ID, value)
    var pushToken: String?
        get() = storage.get(KEY_PUSH_TOKEN)
        set(value) = storage.put(KEY_PUSH_TOKEN, value)

    /** The push being handled (ids of the last shown or opened push). */
    var pushId: String? = null
        private set
    var pushInstanceId: String? = null
        private set

    var popup: Popup? = null
        private set
    var inAppMessage: InAppMessage? = null
        private set
    var awaitingWidgetPopup: Popup? = null
    var canShowAwaitingWidgetPopup = false

    var geofences: MutableList<ObsalioGeofence> = mutableListOf()
    var lastLocation: Location? = null

    val obsalioEventBus: EventBus by lazy { EventBus.builder().build() }
    var obsalioWebViewPopupActivity: Activity? = null

    /** A second FirebaseApp named by the app's "secondaryFirebaseAppName" string, if it has one. */
    val secondaryFirebaseApp: FirebaseApp?
        get() {
            val context = NMMainModule.getContext()
            val id = context.resources.getIdentifier("secondaryFirebaseAppName", "string", context.packageName)
            if (id == 0) return null
            return try {
                FirebaseApp.getInstance(context.getString(id))
            } catch (e: IllegalStateException) {
                null
            }
        }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun updatePushIdAndPushInstanceId(pushId: String?, pushInstanceId: String?) {
        this.pushId = pushId
        this.pushInstanceId = pushInstanceId
    }

    /** Keeps the popup unless it has already expired; tells the result to the callback. */
    fun putPopup(popup: Popup, callback: (Boolean) -> Unit) {
        if (popup.isExpired()) {
            callback(false)
            return
        }
        this.popup = popup
        callback(true)
    }

    fun removePopup() {
        popup = null
    }

    fun putInAppMessage(message: InAppMessage, callback: (Boolean) -> Unit) {
        if (message.isExpired()) {
            callback(false)
            return
        }
        inAppMessage = message
        callback(true)
    }

    fun removeInAppMessage() {
        inAppMessage = null
    }

    // After a push is handled its ids are kept one more second for the events that follow it.
    fun clearWaitingPushObjectDelayedOneSec() {
        mainHandler.postDelayed({ updatePushIdAndPushInstanceId(null, null) }, 1000)
    }

    fun clearWaitingInteractiveActionIndexDelayedOneSec() = clearWaitingPushObjectDelayedOneSec()

    fun clearWaitingCarouselObjectIndexDelayedOneSec() = clearWaitingPushObjectDelayedOneSec()

    fun setGeofencesFromJson(json: String?) {
        geofences = if (json == null) mutableListOf() else GsonUtil.getGson().fromJson(json, object : TypeToken<MutableList<ObsalioGeofence>>() {}.type)
    }

    /** Where a provider component reports its location work: locations are kept, geofence events sent. */
    fun locationResult(): LocationOperationResult = object : LocationOperationResult {
        override fun onFailure(message: String) = onFailure(message, true)

        override fun onFailure(message: String, sendEvent: Boolean) {
            NMSDKModule.logger.e(message)
            if (sendEvent) NMSDKModule.requestSender.sendEvent(ObsalioLogEvent("location", message))
        }

        override fun onLocationShouldBeSet(location: Location) {
            lastLocation = location
        }

        override fun prepareLocationEvent(location: Location?) {
            if (location != null) lastLocation = location
        }

        override fun prepareGeofenceEvent(geofenceId: String, type: GeofenceEventType) {
            NMSDKModule.requestSender.sendEvent(EventGeofence(geofenceId, type))
        }
    }

    companion object {
        private const val KEY_INSTALLATION_ID = "ins"
        private const val KEY_LAST_SHOWN_PUSH_ID = "lspid"
        private const val KEY_SENDER_ID = "sid"
        private const val KEY_PUSH_TOKEN = "ptkn"
    }
}
