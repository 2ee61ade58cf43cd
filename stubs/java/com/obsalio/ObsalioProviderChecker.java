package com.obsalio;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): whether Google Play services can be used. */
public final class ObsalioProviderChecker {
    private ObsalioProviderChecker() {
    }

    public static boolean isGoogleApiAvailable(Context context) {
        try {
            return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
