package app.crash2;

import java.util.concurrent.atomic.AtomicBoolean;

/** The agent's feature switches. */
public final class FeatureFlags {
    /** Set when the agent has started. */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile boolean debugLogging = false;
    /** Whether the agent may run at all (switched on unless the app turns it off). */
    public static volatile boolean enabled = true;

    private FeatureFlags() {
    }
}
