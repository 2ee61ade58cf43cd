package com.sysabex.platinum.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.platinum.network.response.WidgetOfferResponse;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

import java.util.Date;

/**
 * The app's stored settings: the selected server environment, the last logged-in user, which
 * tutorials and onboardings were seen, the asks already made and the widget's last offers.
 */
public final class ActivityPrefs {

    private static final String PREFS_NAME = "platinum_prefs";
    private static final String KEY_SERVER_ENVIRONMENT = "server.environment";
    private static final String KEY_USER = "user";
    private static final String KEY_MSISDN = "tenure.msisdn";
    private static final String KEY_ONBOARDING_DISABLED = "onboarding.disabled";
    private static final String KEY_HOME_TUTORIAL_PENDING = "home.tutorial.pending";
    private static final String KEY_CONCIERGE_TUTORIAL = "concierge.tutorial";
    private static final String KEY_ARTICLE_ONBOARDING = "article.onboarding";
    private static final String KEY_LOCATION_ASKED = "location.asked";
    private static final String KEY_GOAL_DIALOG_ENABLED = "goal.dialog.enabled";
    private static final String KEY_GOAL_DIALOG_DATE = "goal.dialog.date";
    private static final String KEY_WIDGET_OFFERS = "widget.offers";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ActivityPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Opens the settings early (the widget does so when it is placed). */
    public static void init(Context context) {
        prefs(context);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Remembers the number the tenure video was shown for. */
    public static void saveMsisdn(Context context, String msisdn) {
        putString(context, KEY_MSISDN, msisdn);
    }

    /** Whether the tenure video was already shown for this number. */
    public static boolean isTenureShown(Context context, String msisdn) {
        return msisdn != null && msisdn.equals(getString(context, KEY_MSISDN));
    }

    public static boolean isOnboardingDisabled(Context context) {
        return prefs(context).getBoolean(KEY_ONBOARDING_DISABLED, false);
    }

    public static void enableOnboarding(Context context) {
        prefs(context).edit().putBoolean(KEY_ONBOARDING_DISABLED, false).apply();
    }

    public static void disableOnboarding(Context context) {
        prefs(context).edit().putBoolean(KEY_ONBOARDING_DISABLED, true).apply();
    }

    public static boolean isHomeTutorialPending(Context context) {
        return prefs(context).getBoolean(KEY_HOME_TUTORIAL_PENDING, true);
    }

    public static void setHomeTutorialPending(Context context, boolean pending) {
        prefs(context).edit().putBoolean(KEY_HOME_TUTORIAL_PENDING, pending).apply();
    }

    public static boolean shouldShowConciergeTutorial(Context context) {
        return prefs(context).getBoolean(KEY_CONCIERGE_TUTORIAL, true);
    }

    public static void setShowConciergeTutorial(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_CONCIERGE_TUTORIAL, show).apply();
    }

    public static boolean isArticleDetailOnboardingEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ARTICLE_ONBOARDING, true);
    }

    public static void setArticleDetailOnboardingEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ARTICLE_ONBOARDING, enabled).apply();
    }

    /** Whether the location permission is still to be asked for. */
    public static boolean shouldRequestLocation(Context context) {
        return !prefs(context).getBoolean(KEY_LOCATION_ASKED, false);
    }

    public static void setLocationAsked(Context context, boolean asked) {
        prefs(context).edit().putBoolean(KEY_LOCATION_ASKED, asked).apply();
    }

    public static boolean isGoalDialogEnabled(Context context) {
        return prefs(context).getBoolean(KEY_GOAL_DIALOG_ENABLED, true);
    }

    /** Turning the step goal dialog off records the day, so it comes back the next day. */
    public static void setGoalDialogEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = prefs(context).edit().putBoolean(KEY_GOAL_DIALOG_ENABLED, enabled);
        if (!enabled) {
            editor.putLong(KEY_GOAL_DIALOG_DATE, System.currentTimeMillis());
        }
        editor.apply();
    }

    /** The day the step goal dialog was last turned off; null if never. */
    public static Date getGoalDialogDate(Context context) {
        long time = prefs(context).getLong(KEY_GOAL_DIALOG_DATE, 0);
        return time == 0 ? null : new Date(time);
    }

    /** The widget's last offers, or null. */
    public static WidgetOfferResponse getWidgetOfferResponse(Context context) {
        String json = getString(context, KEY_WIDGET_OFFERS);
        try {
            return json == null ? null : MAPPER.readValue(json, WidgetOfferResponse.class);
        } catch (Exception e) {
            AppDiagnostics.logException("ActivityPrefs.getWidgetOfferResponse()", e);
            return null;
        }
    }

    public static void saveWidgetOfferResponse(Context context, WidgetOfferResponse response) {
        try {
            putString(context, KEY_WIDGET_OFFERS, MAPPER.writeValueAsString(response));
        } catch (Exception e) {
            AppDiagnostics.logException("ActivityPrefs.saveWidgetOfferResponse()", e);
        }
    }

    /**
     * The stored environment; PROD when none is stored.
     */
    public static ServerEnvironment getServerEnvironment(Context context) {
        String name = prefs(context).getString(KEY_SERVER_ENVIRONMENT, ServerEnvironment.PROD.name());
        try {
            return ServerEnvironment.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ServerEnvironment.PROD;
        }
    }

    public static void setServerEnvironment(Context context, ServerEnvironment environment) {
        prefs(context).edit().putString(KEY_SERVER_ENVIRONMENT, environment.name()).apply();
    }

    public static void saveUser(Context context, PlatinumUser user) {
        try {
            prefs(context).edit().putString(KEY_USER, MAPPER.writeValueAsString(user)).apply();
        } catch (Exception e) {
            AppDiagnostics.logException("ActivityPrefs.saveUser()", e);
        }
    }

    /**
     * The last saved user, or null when none is saved.
     */
    public static PlatinumUser getUser(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, PlatinumUser.class);
        } catch (Exception e) {
            AppDiagnostics.logException("ActivityPrefs.getUser()", e);
            return null;
        }
    }
}
