package app.metrics2;

import app.crash2.FeatureFlags;

/**
 * Loading this class also initializes FeatureFlags.
 */
final public class MetricsDefaults {
    final static public int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches FeatureFlags; the value itself is unused.
        boolean flagValue = FeatureFlags.enabled;
    }
}
