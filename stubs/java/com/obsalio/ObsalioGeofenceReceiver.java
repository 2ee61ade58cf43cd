package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): target of the geofence PendingIntent;
   hands the transition to the registered provider component, which reports back through the core. */
public class ObsalioGeofenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NMProviderComponent component = Obsalio.getNmProviderComponent();
        if (component == null) {
            NMSDKModule.getLogger().e("Geofence transition received without a provider component.");
            return;
        }
        NMMainModule.initializeDI(context);
        component.handleGeofenceTransition(intent, NMSDKModule.getStateManager().getGeofences(), NMSDKModule.getLogger(),
                NMSDKModule.getStateManager().locationResult());
    }
}
