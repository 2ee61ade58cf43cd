package agent;

import agent.core.AgentCore;
import app.crash2.FeatureFlags;

/** Whether the agent runs: started, with its core built. */
public final class CrashSdk {
    public static final String TAG = "dtxCrashSdk";

    private CrashSdk() {
    }

    public static boolean isRunning() {
        return FeatureFlags.started.get() && AgentCore.instance != null && AppContext.get() != null;
    }
}
