package agent;

import android.content.Context;
import android.content.SharedPreferences;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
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
