/*
 * Huawei implementation of NMProviderComponent. It turns HMS push messages into Bundles, fetches
 * the HMS push token and the advertising ID, and hands location, geofence and install-referrer
 * work to NMLocationHelpers and NMInstallReferrerHelper. Operations that can fail report through
 * the result callbacks passed in instead of return values. Token and referrer work run in
 * coroutines, while getAdId runs on the caller's thread. The shared NMAppMem lives in the
 * companion and is created lazily the first time it is requested.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMHMSProviderImpl constructor(context: Context) : NMProviderComponent {

    var context: Context = context

    /**
     * Created once in init from the constructor's context; every location and geofence call below
     * delegates to it.
     */
    private var locationHelper: NMLocationHelpers

    companion object {
        const val KEY_PUSH_DATA: String = "_nm"

        lateinit var appMemory: NMAppMem

        /**
         * Creates the shared NMAppMem on the first call only; later calls return that same
         * instance whatever context they pass.
         */
        fun getAppMemory(context: Context): NMAppMem {
            if(!::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }
            return appMemory
        }
    }

    init {
        locationHelper = NMLocationHelpers(context)
    }

    override fun getMarketUrl(): String {
        return "appmarket://details?id="
    }
    override fun getProvider(): String {
        return "huawei"
    }

    /**
     * Only messages whose data map holds the "_nm" key count as Obsalio pushes.
     */
    override fun isObsalioRemoteMsg(o: Any?): Boolean {
        return o is RemoteMessage && o.dataOfMap.containsKey(KEY_PUSH_DATA)
    }

    /**
     * Reports exactly one of three outcomes: an error for objects that are not RemoteMessage, an
     * error when the data payload is null, or the sender together with a Bundle of the data map.
     */
    override fun getBundleFromRemoteMsg(o: Any?, result: RemoteMessageResult) {
        if (o is RemoteMessage) {
            val message = o
            if(message.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
                return
            }
            val data = getBundleFromRemoteMessage(message)
            result.onRemoteMessageParsed(message.from, data, null)
        } else {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to HMS.")
        }

    }

    /**
     * Copies every data-map entry into the Bundle as a String with its key unchanged; an empty map
     * yields an empty Bundle.
     */
    private fun getBundleFromRemoteMessage(message: RemoteMessage): Bundle {
        val bundle = Bundle()
        for (key in message.dataOfMap.keys) {
            bundle.putString(key,message.dataOfMap[key])
        }
        return bundle
    }

    override fun getMainServiceVersionNr(): Int {
        return 60900300
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        // The token is fetched inside a coroutine on a background dispatcher.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            try {
                // The "HCM" scope is passed together with the caller's senderId; a null token and
                // any thrown exception both become an error string paired with a null token.
                val token = HmsInstanceId.getInstance(context).getToken(senderId, "HCM")
                if(token != null) {
                    result.onTokenReceived(token, null)
                } else {
                    result.onTokenReceived(null, "Received HMS token was null")
                }
            } catch (e: Exception) {
                result.onTokenReceived(null, "Cannot retrieve HMS token. Reason :: " + e.localizedMessage)
            }
        }
    }

    override fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.performOperations(configGeofenceList, logger, locationOperationResult)
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.handleGeofenceTransition(intent,geofences,logger,locationOperationResult)
    }

    override fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationHelper.setActiveGeofenceLimit(limit, logger, locationOperationResult)
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(locationOperationResult)
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        // No review is attempted on this provider; the request is only logged, and there is no
        // callback to report it.
        logger.i("InApp Review not supported with Huawei Devices.")
    }

    override fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime : String?, result: InstallReferrerResult) {
        // Referrer tracking runs on a background dispatcher.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            NMInstallReferrerHelper.trackInstallReferrer(context, preUrl, preClickTime, result)
        }
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        // Runs synchronously on the calling thread; exceptions from the availability check or the
        // ID lookup are caught and reported as an error message.
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // The ID is passed on only when limit-ad-tracking is off; otherwise the callback
                // gets null together with the reason.
                if(!info.isLimitAdTrackingEnabled) {
                    result.onAdIdReceived(info.id, null)
                } else {
                    result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
                }
            } else {
                result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Advertising provider is not available.")
            }
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
        }
    }
}
