/*
 * Passes Firebase push messages and new tokens to the SDK's PushManager. Message data is copied
 * into a Bundle; a token is forwarded directly, or swapped for one fetched asynchronously from a
 * secondary Firebase app when one is set. Both handlers act only once injectedToDagger succeeds
 * and Google APIs are available.
 */
package com.obsalio;

import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase messaging entry point. Its fields are filled lazily from the SDK's service locator (NMSDKModule),
 * because the service can start before Obsalio.init().
 */
public class ObsalioFirebaseService extends FirebaseMessagingService {

    PushManager pushManager;
    StateManager stateManager;

    /**
     * Must succeed before pushManager or stateManager are used; until then those
     * fields stay null. It fills them again on every call.
     */
    boolean injectedToDagger() {
        if (Obsalio.getConfiguration() == null) {
            Obsalio.logger().d("Obsalio component is null.\n" + " Call Obsalio.init() at your application class!");
            return false;
        }
        pushManager = NMSDKModule.getPushManager();
        stateManager = NMSDKModule.getStateManager();
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handlers check availability again themselves, so they do nothing when it is missing.
        if (!ObsalioProviderChecker.isGoogleApiAvailable(this)) {
            stopSelf();
        }
    }

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        super.onMessageReceived(message);
        if (message.getData() == null) {
            Obsalio.logger().d("Received push data is null!");
            return;
        }
        // injectedToDagger runs first; when configuration is missing, the && skips the
        // availability check and the message is dropped with only a log line.
        if (injectedToDagger() && ObsalioProviderChecker.isGoogleApiAvailable(this)) {
            Bundle msg = new Bundle();
            // Each data entry becomes a string extra; for example {title=Hi} turns into a Bundle
            // with key title and value Hi.
            for (String key : message.getData().keySet()) {
                msg.putString(key, message.getData().get(key));
            }
            pushManager.handlePushMessage(getApplicationContext(), message.getFrom(), msg);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (injectedToDagger() && ObsalioProviderChecker.isGoogleApiAvailable(this)) {
            // Read before the asynchronous fetch and declared final so the success callback can
            // capture it.
            final String senderId = stateManager.getPushSenderId();
            // With a secondary app, the token argument is not used; the token registered is the
            // one that app reports.
            if (stateManager.getSecondaryFirebaseApp() != null) {
                FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()).getInstanceId()
                        .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult instanceIdResult) {
                                pushManager.handlePushToken(getBaseContext(), senderId, instanceIdResult.getToken(), false);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // On failure nothing is registered; only a log event goes out
                                // through the request sender.
                                NMSDKModule.getRequestSender().sendEvent(new ObsalioLogEvent("token", "Retrieve secondary firebase app failed!. Token could not be registered."));
                            }
                        });
            } else {
                // Without a secondary app, the token passed to onNewToken is handed straight to
                // the push manager.
                pushManager.handlePushToken(getBaseContext(), senderId, token, false);
            }
        }
    }
}
