/*
 * Serves as the application-wide activity lifecycle listener and forwards each of the seven
 * lifecycle callbacks, with their arguments unchanged, to one ActivityCallbacksHandler.
 * Constructing it first initializes the main module's dependency injection with the given context
 * and then stores the object in a static field.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Global application callbacks that forward every activity lifecycle event
 * to the Obsalio callbacks handler.
 */
public final class NMActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Package-visible reference to the most recently constructed instance; it is assigned before
     * callbacksHandler, so anything reading it mid-construction would see a null handler.
     */
    static NMActivityLifecycleCallbacks instance;

    private final ActivityCallbacksHandler callbacksHandler;

    public NMActivityLifecycleCallbacks(Context context) {
        NMMainModule.INSTANCE.initializeDI(context);
        instance = this;
        callbacksHandler = new ActivityCallbacksHandler();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The Bundle is passed through as received; Android gives null here when the activity is
        // created fresh rather than restored.
        callbacksHandler.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callbacksHandler.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callbacksHandler.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callbacksHandler.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        callbacksHandler.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callbacksHandler.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callbacksHandler.onActivityStopped(activity);
    }
}
