package rum.webrequest;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

import agent.SdkBridge;
import agent.core.AgentCore;
import agent.core.SessionInformationProvider;
import agent.dispatch.AgentConfig;
import agent.dispatch.AgentPlatform;
import config.CommunicationConfig;

/**
 * The monitoring agent's start hook and click instrumentation. The app calls init first thing in its onCreate; it
 * starts the agent when the beacon URL setting is given. Instrumented click handlers call enter (onClickEnter or
 * startTracking) before and exit (onClickExit or stopTracking) after onClick; between the two a user action named
 * after the clicked view is open. A finished action (name, start, duration) goes to logcat (tag "dtxClickTracker")
 * and, while the agent runs, to its event sink as a user action.
 */
public final class ClickTracker {
    private static final String TAG = "dtxClickTracker";
    /** Settings (system properties): the agent's beacon URL, its application id and its send interval in ms. */
    public static final String BEACON_URL_SETTING = "agent.beacon.url";
    public static final String APP_ID_SETTING = "agent.app.id";
    public static final String SEND_INTERVAL_SETTING = "agent.send.interval";

    /** A user action: a click on a view, from enter to exit. */
    private static final class UserAction {
        final String name;
        final long startTime;

        UserAction(String name, long startTime) {
            this.name = name;
            this.startTime = startTime;
        }
    }

    private static final Deque<UserAction> open = new ArrayDeque<>();
    private static final SessionInformationProvider sessions = new SessionInformationProvider();
    private static Application application;

    private ClickTracker() {
    }

    /**
     * Called at the app's start (twice: by Hilt_MainApp and MainApp). With a beacon URL set it starts the agent, once,
     * in user opt-in mode (it captures only what the user's privacy choice allows); without one nothing starts.
     */
    public static synchronized void init(Application app) {
        application = app;
        String beaconUrl = System.getProperty(BEACON_URL_SETTING);
        if (beaconUrl == null || beaconUrl.isEmpty()) return;
        String version = "";
        try {
            version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        AgentConfig config = new AgentConfig(System.getProperty(APP_ID_SETTING, app.getPackageName()), beaconUrl,
                version, 1, "8.0", 1000, true, true, true, /* userOptIn */ true, AgentPlatform.ANDROID);
        long sendInterval = Long.getLong(SEND_INTERVAL_SETTING, 120_000L);
        SdkBridge.startup(app, config, new CommunicationConfig(512 * 1024, sendInterval, 30_000L, 5000,
                java.util.Collections.emptyList()));
    }

    public static synchronized void onClickEnter(View view) {
        if (application == null) return;
        open.push(new UserAction("Touch on " + nameOf(view), System.currentTimeMillis()));
    }

    public static void onClickExit() {
        UserAction action;
        synchronized (ClickTracker.class) {
            action = open.poll();
            if (action == null) return;
        }
        long duration = System.currentTimeMillis() - action.startTime;
        Log.d(TAG, action.name + " (" + duration + " ms)");
        AgentCore core = AgentCore.instance;
        if (core == null) return;
        try {
            JSONObject event = new JSONObject().put("characteristics.has_user_action", true)
                    .put("action.name", action.name);
            core.getSessionController().sendEvent(event, action.startTime, duration, sessions.next(), false, null);
        } catch (JSONException e) {
            Log.w(TAG, "user action not reported", e);
        }
    }

    public static void startTracking(View view) {
        onClickEnter(view);
    }

    public static void stopTracking() {
        onClickExit();
    }

    /** The view's description, else its text, else its id name, else its class. */
    private static String nameOf(View view) {
        if (view == null) return "unknown";
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) return description.toString();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) return text.toString();
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time has no name
            }
        }
        return view.getClass().getSimpleName();
    }
}
