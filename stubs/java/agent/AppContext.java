package agent;

import android.content.Context;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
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
