package com.obsalio;

import android.os.Bundle;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): reads the push object from the "_nm" entry
   of a push bundle (null when there is none or it does not parse). Callers use both names. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static ObsalioPushObject getPushObject(Bundle bundle) {
        String json = bundle == null ? null : bundle.getString(PushManager.KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonUtil.getGson().fromJson(json, ObsalioPushObject.class);
        } catch (RuntimeException e) {
            NMSDKModule.getLogger().e(e, "Push data could not be parsed.");
            return null;
        }
    }

    public static ObsalioPushObject pushObjectFrom(Bundle bundle) {
        return getPushObject(bundle);
    }
}
