package rum.webrequest;

import android.app.Application;
import android.view.View;

/**
 * Click instrumentation: instrumented click handlers call onClickEnter before and onClickExit
 * after the user's code, so the monitoring agent can name the user action a click starts. Until
 * init has run the calls are only counted per thread, so nesting stays balanced.
 */
public final class ClickTracker {

    private static volatile Application application;

    private static final ThreadLocal<View> currentView = new ThreadLocal<>();
    private static final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

    private ClickTracker() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    /** The view whose click is being handled on this thread, or null outside a click. */
    public static View currentClick() {
        return currentView.get();
    }

    public static void onClickEnter(View view) {
        if (depth.get()[0]++ == 0) {
            currentView.set(view);
        }
    }

    public static void onClickExit() {
        int[] d = depth.get();
        if (d[0] > 0 && --d[0] == 0) {
            currentView.remove();
        }
    }
}
