package agent;

import app.crash2.FeatureFlags;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
public final class CrashSdk {
    public static final String TAG = "dtxCrashSdk";

    private CrashSdk() {
    }

    public static boolean isRunning() {
        return FeatureFlags.started.get() && AppContext.get() != null;
    }
}
