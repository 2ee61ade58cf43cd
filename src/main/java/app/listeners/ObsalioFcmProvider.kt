/*
 * Implements the Obsalio provider interface on Google Play services and Firebase. It covers the ad
 * id, the FCM token and message parsing, the install referrer, in-app review, and location and
 * geofence handling. One GeofenceManager per provider is shared by the geofence and location
 * methods, which set its fields and pass it to the listener classes that finish the asynchronous
 * work. Ad id and install referrer work runs on background coroutines. Location update requests
 * use the calling thread's Looper and do nothing when it has none.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.GeofenceEventType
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

/**
 * Bridges the Obsalio SDK to Google Play services and Firebase; every result goes back through the
 * callback object passed in, not a return value.
 */
class ObsalioFcmProvider(val context: Context) : NMProviderComponent {
    /**
     * Holds the state shared across calls, such as maxRegions, geofencesRegistered and the
     * location client, so one call's settings carry into later geofence work on this provider.
     */
    private val geofenceController: GeofenceManager = GeofenceManager(context)

    override fun getAdId(context: Context, result: AdIdResult) {
        // getAdvertisingIdInfo blocks, so it runs in a fresh IO scope. That scope is not tied to
        // any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // With limit ad tracking on, no id is returned even when one exists.
                if (adIdInfo.isLimitAdTrackingEnabled) {
                    result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
                } else {
                    // An all-zero id is returned when the AD_ID permission is missing
                    if (adIdInfo.id == "00000000-0000-0000-0000-000000000000")
                        result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Check if 'com.google.android.gms.permission.AD_ID' permission exists!")
                    else
                        result.onAdIdReceived(adIdInfo.id, null)
                }
            } catch (e: Exception) {
                // Any exception ends in a null id, with the exception message appended.
                val errorMessage = "AdId cannot be retrieved! Error :: ".plus(e.message)
                result.onAdIdReceived(null, errorMessage)
            }
        }
    }

    override fun getBundleFromRemoteMsg(message: Any?, result: RemoteMessageResult) {
        // Only FCM RemoteMessage objects are parsed; anything else gets an error with a null
        // sender and a null bundle.
        if (message is RemoteMessage) {
            val remoteMessage: RemoteMessage = message
            if (remoteMessage.data == null) {
                val errorMessage = "Received push data is null!"
                result.onRemoteMessageParsed(null, null, errorMessage)
            } else {
                val bundle = Bundle()
                // Each data entry is copied as a string into the Bundle, so the caller receives a
                // flat key-value set together with the sender id.
                for (key in remoteMessage.data.keys) {
                    bundle.putString(key, remoteMessage.data[key])
                }
                result.onRemoteMessageParsed(remoteMessage.senderId, bundle, null)
            }
        } else {
            val errorMessage = "Remote message does not belong to FCM."
            result.onRemoteMessageParsed(null, null, errorMessage)
        }
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        // The default Firebase app is initialized from resources when none exists yet, so
        // FirebaseMessaging.getInstance below has an app to use.
        val firebaseApps = FirebaseApp.getApps(context)
        if (firebaseApps.isEmpty()) {
            FirebaseApp.initializeApp(context)
        }

        // A secondary Firebase app may be named in the host app's string resources
        val packageName = context.packageName
        val identifier = context.resources.getIdentifier("secondaryFirebaseAppName", "string", packageName)
        // A resource id of 0 means the string is absent; that case and an empty name both fall
        // back to the default app. FirebaseApp.getInstance throws when no app of that name was
        // initialized.
        val app = if (identifier != 0) {
            val name = context.resources.getString(identifier)
            if (!TextUtils.isEmpty(name)) FirebaseApp.getInstance(name) else null
        } else null

        // The token request is asynchronous, and the TokenResult is completed from a TaskListener
        // attached to the token task.
        if (app != null && app.get(FirebaseMessaging::class.java) != null) {
            app.get(FirebaseMessaging::class.java).token
                .addOnCompleteListener(TaskListener(result, 0) as OnCompleteListener<String>)
        } else {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(TaskListener(result, 0) as OnCompleteListener<String>)
        }
    }

    override fun getProvider(): String {
        return "google"
    }

    override fun getMainServiceVersionNr(): Int {
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    }

    override fun getMarketUrl(): String {
        // The prefix ends in id= so that a package name can be appended.
        return "https://play.google.com/store/apps/details?id="
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: MutableList<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // A null intent, or an intent GeofencingEvent cannot parse, both fail with false as the
        // second argument, unlike the other failures here.
        val event = if (intent == null) null else GeofencingEvent.fromIntent(intent)

        if (event == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (event.hasError()) {
            val errorMessage = "Geofence transition failure! :: ".plus(event.errorCode)
            locationOperationResult.onFailure(errorMessage)
        } else {
            val triggeredGeofences = event.triggeringGeofences
            if (triggeredGeofences == null || triggeredGeofences.isEmpty()) {
                val errorMessage = "Geofence transition failure! Reason: No matching geofence!"
                locationOperationResult.onFailure(errorMessage)
                return
            }

            // The triggering location is saved before any event is prepared.
            geofenceController.updateLocation(event.triggeringLocation, locationOperationResult)

            val transitionType = event.geofenceTransition
            // Transition 4 produces ENTER events and 2 produces EXIT events; any other value sends
            // nothing beyond saving the location.
            if (transitionType == 4) {
                for (geofence in triggeredGeofences) {
                    logger.i("Send geofence ENTER event for id = " + geofence.requestId)
                    locationOperationResult.prepareGeofenceEvent(geofence.requestId, GeofenceEventType.ENTER)
                }
            } else if (transitionType == 2) {
                var isActiveGeofenceExit = false
                for (geofence in triggeredGeofences) {
                    // A geofence matching the manager's own requestId is never reported as EXIT;
                    // it only marks that monitoring must be set up again.
                    if (TextUtils.equals(geofence.requestId, geofenceController.requestId)) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        isActiveGeofenceExit = true
                    } else {
                        logger.i("Send geofence EXIT event for id = " + geofence.requestId)
                        locationOperationResult.prepareGeofenceEvent(geofence.requestId, GeofenceEventType.EXIT)
                    }
                }

                // Re-registration runs once after the loop, whatever the number of matches, and
                // uses the full geofences list passed in rather than the triggered ones.
                if (isActiveGeofenceExit) {
                    geofenceController.geofencesRegistered = true
                    geofenceController.setGeofences(geofences, logger, locationOperationResult)
                }
            }
        }
    }

    override fun isObsalioRemoteMsg(remoteMsg: Any?): Boolean {
        // Only FCM messages whose data carries the "_nm" key are treated as Obsalio messages.
        return remoteMsg is RemoteMessage &&
                remoteMsg.data.containsKey("_nm")
    }

    override fun performLocationOperations(
        configGeofenceList: MutableList<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // The flag is set before setGeofences, in the same order used when the controller region
        // is exited.
        geofenceController.geofencesRegistered = true
        geofenceController.setGeofences(configGeofenceList, logger, locationOperationResult)
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        // Completion continues in ReviewRequestListener with the activity, the manager and the
        // logger, while failures also go to a TaskListener built on the logger.
        request.addOnCompleteListener(ReviewRequestListener(activity, reviewManager, logger))
        request.addOnFailureListener(TaskListener(logger, 0))
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        // No intervals are set here, unlike in LastLocationListener, so the request keeps the
        // LocationRequest defaults apart from priority.
        val request: LocationRequest = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Without a Looper on this thread the method returns and locationOperationResult is never
        // called.
        val looper = Looper.myLooper() ?: return
        geofenceController.locationClient?.requestLocationUpdates(request, LocationUpdateCallback(geofenceController, locationOperationResult), looper)
    }

    override fun setActiveGeofenceLimit(
        maxRegionCount: Int,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // Values outside 1..95 are only logged and the previous maxRegions stays. For example, 0
        // or 100 changes nothing, while 95 is stored.
        if (maxRegionCount < 1 || maxRegionCount > 95) {
            logger.i("Geofence active limit must be between 1 and 95")
        } else {
            geofenceController.maxRegions = maxRegionCount
        }
    }

    override fun trackInstallReferrer(context: Context, fid: String?, campaignId: String?, result: InstallReferrerResult) {
        // The Dispatchers.Default passed to launch overrides the scope's IO dispatcher, so the
        // block runs on Default.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()

            try {
                // startConnection returns at once; the outcome arrives in InstallReferrerListener,
                // which closes the client itself.
                referrerClient.startConnection(InstallReferrerListener(referrerClient, result, fid, campaignId))
            } catch (e: Exception) {
                // Only exceptions thrown while starting the connection reach here, and the client
                // is closed after the error is reported.
                val errorMessage = "Failure on InstallReferrer occurred. Reason :: ".plus(e.localizedMessage)
                result.onInstallReferrerReceived(null, errorMessage)
                if (referrerClient != null) {
                    referrerClient.endConnection()
                }
            }
        }
    }
}
