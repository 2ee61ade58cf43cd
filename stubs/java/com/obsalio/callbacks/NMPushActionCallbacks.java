package com.obsalio.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.obsalio.ObsalioCarouselObject;
import com.obsalio.ObsalioPushObject;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the host app's push action hooks. */
public interface NMPushActionCallbacks {
    void onPushRegister(Context context, String senderId, String token);

    void onPushOpen(Context context, Bundle bundle, ObsalioPushObject pushObject);

    void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject pushObject);

    void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject pushObject, int index, ObsalioCarouselObject carouselObject);
}
