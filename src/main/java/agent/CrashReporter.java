package agent;

import android.content.Context;
import android.content.SharedPreferences;

/** The agent's configuration as the app sees it, and the preferences that keep the user's privacy choice. */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    public static final class Configuration {
        /** Whether the app asks the user before collecting (the agent's "user opt-in" mode). */
        public boolean userOptIn = true;
    }

    public static final class Preferences {
        /** The agent's preferences ("DTX..." keys). */
        public SharedPreferences getSharedPreferences() {
            return AppContext.get().getSharedPreferences("com.dynatrace.android.dtxPref", Context.MODE_PRIVATE);
        }
    }

    public final Configuration configuration = new Configuration();
    public final Preferences preferences = new Preferences();

    private CrashReporter() {
    }
}
