package session;

import android.content.Context;

import settings.OptInState;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
public final class SessionInfo {
    private static volatile SessionInfo current = new SessionInfo();

    public OptInState privacy = OptInState.defaults;
    public String userTag;

    public static SessionInfo current() {
        return current;
    }

    public static void setCurrent(SessionInfo sessionInfo) {
        current = sessionInfo;
    }

    /** The current session (a new one when asked for and none is kept). */
    public static SessionInfo getInstance(Context context, boolean createNew) {
        if (createNew) return new SessionInfo();
        return current;
    }

    public OptInState getPrivacy() {
        return privacy;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}
