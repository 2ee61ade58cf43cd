package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the push-provider side (FCM in
   app/listeners/ObsalioFcmProvider, HMS in nmhms) that the core calls for tokens, messages and location. */
public interface NMProviderComponent {
    void getAdId(Context context, AdIdResult result);

    void getBundleFromRemoteMsg(Object message, RemoteMessageResult result);

    void getDeviceToken(String senderId, TokenResult result);

    String getProvider();

    int getMainServiceVersionNr();

    String getMarketUrl();

    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger, LocationOperationResult locationOperationResult);

    boolean isObsalioRemoteMsg(Object remoteMsg);

    void performLocationOperations(List<ObsalioGeofence> configGeofenceList, ObsalioLogger logger, LocationOperationResult locationOperationResult);

    void requestInAppReview(Activity activity, ObsalioLogger logger);

    void retrieveLastLocationAndSave(LocationOperationResult locationOperationResult);

    void setActiveGeofenceLimit(int maxRegionCount, ObsalioLogger logger, LocationOperationResult locationOperationResult);

    void trackInstallReferrer(Context context, String fid, String campaignId, InstallReferrerResult result);
}
