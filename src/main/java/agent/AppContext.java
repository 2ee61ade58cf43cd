package agent;

import android.content.Context;

/** The application context the agent was started with (set by SdkBridge.startup). */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    /** The application context the agent was started with, or null. */
    public static Context get() {
        return context;
    }

    public static void set(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }
}
