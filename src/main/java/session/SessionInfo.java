package session;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import settings.OptInState;

/**
 * The agent's current RUM session: its id, when it started, the user's privacy choice and the user tag the app set.
 * A new session starts when the agent starts; the app tags it through agent.SdkBridge. The session replay takes it
 * as its RUM session: the visitor id and session id name its visit, and the agent's beacons carry its replay
 * parameter (srParameter).
 */
public final class SessionInfo {
    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private static final long VISITOR_ID = new java.util.Random().nextLong() & Long.MAX_VALUE;
    private static volatile SessionInfo current = new SessionInfo();

    public final long sessionId = ids.incrementAndGet();
    public final long startTime = System.currentTimeMillis();
    public final long visitorId = VISITOR_ID;
    /** The session replay's state for this session, as the agent's beacons report it. */
    public String srParameter;
    public OptInState privacy = OptInState.defaults;
    public String userTag;

    public static SessionInfo current() {
        return current;
    }

    public static void setCurrent(SessionInfo sessionInfo) {
        current = sessionInfo;
    }

    /** The current session, or a new one (keeping the current privacy choice) when asked for. */
    public static SessionInfo getInstance(Context context, boolean createNew) {
        if (createNew) {
            SessionInfo next = new SessionInfo();
            next.privacy = current.privacy;
            return next;
        }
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

    public long getSessionId() {
        return sessionId;
    }

    /** Whether the agent monitors this session: the user allowed data collection. */
    public boolean isRumActive() {
        return privacy.options.getDataCollectionLevel() != settings.DataPrivacy.OFF;
    }

    /** Milliseconds since the session started. */
    public long relativeTime() {
        return System.currentTimeMillis() - startTime;
    }
}
