package com.sysabex.platinum.util.pushNotification;

import com.obsalio.Obsalio;
import com.obsalio.ObsalioUser;
import com.obsalio.events.ObsalioEventScreenOpen;
import com.obsalio.events.ObsalioEventUIAction;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

/**
 * Tells the push service (Obsalio) who the user is, which screens they open and which offers they
 * use, so that pushes can be aimed at them.
 */
public final class PushNotificationHelper {

    private static String currentScreen;

    private PushNotificationHelper() {
    }

    public static void register(PlatinumUser user) {
        if (user == null) {
            return;
        }
        ObsalioUser obsalioUser = new ObsalioUser();
        obsalioUser.setUserId(user.getMsisdn());
        Obsalio.updateUser(obsalioUser);
    }

    /** A screen was opened; the screen before it is sent along. */
    public static void trackScreen(String screenName) {
        if (screenName == null) {
            return;
        }
        String previous = currentScreen;
        currentScreen = screenName;
        Obsalio.sendEvent(new ObsalioEventScreenOpen(screenName, previous, null, null));
    }

    public static void setCurrentScreen(String screenName) {
        trackScreen(screenName);
    }

    public static void onScreenView(String screenName) {
        trackScreen(screenName);
    }

    public static void onScreenOpened(String screenName) {
        trackScreen(screenName);
    }

    /** The user used an offer. */
    public static void onOfferUsed(String offerTitle) {
        ObsalioEventUIAction event = new ObsalioEventUIAction();
        event.setPage(currentScreen);
        event.setItemId("offer.use");
        event.setValue(offerTitle);
        Obsalio.sendEvent(event);
    }

    public static void subscribe(String offerTitle) {
        onOfferUsed(offerTitle);
    }

    public static void showNotification(String offerTitle) {
        onOfferUsed(offerTitle);
    }
}
