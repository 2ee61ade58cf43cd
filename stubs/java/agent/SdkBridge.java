package agent;

import android.content.Context;

import session.SessionInfo;
import settings.OptInState;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
public final class SdkBridge {
    private SdkBridge() {
    }

    /** The given session (with its user tag) becomes the current one. */
    public static void applySession(SessionInfo sessionInfo) {
        SessionInfo.setCurrent(sessionInfo);
    }

    /** The given opt-in state becomes the current session's privacy. */
    public static void applyOptIn(boolean persisted, OptInState state, Context context) {
        SessionInfo.current().privacy = state;
    }
}
