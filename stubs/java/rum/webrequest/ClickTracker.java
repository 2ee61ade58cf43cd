package rum.webrequest;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/*
 * Stand-in for the monitoring agent's click instrumentation (rum.webrequest.ClickTracker; the agent class is not in
 * the repository). Instrumented click handlers call enter before and exit after onClick; between the two a user
 * action named after the clicked view is open. A finished action (name, start, duration) goes to the registered
 * listeners and to logcat (tag "dtxClickTracker").
 */
public final class ClickTracker {
    private static final String TAG = "dtxClickTracker";

    /** A user action: a click on a view, from enter to exit. */
    public static final class UserAction {
        public final String name;
        public final long startTime;
        public long endTime;

        UserAction(String name, long startTime) {
            this.name = name;
            this.startTime = startTime;
        }

        public long duration() {
            return endTime - startTime;
        }
    }

    public interface Listener {
        void onUserAction(UserAction action);
    }

    private static final Deque<UserAction> open = new ArrayDeque<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static Application application;

    private ClickTracker() {
    }

    /** Called once at start; later calls keep the first application. */
    public static synchronized void init(Application app) {
        if (application == null) application = app;
    }

    public static synchronized boolean isInitialized() {
        return application != null;
    }

    public static synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The innermost open action, or null between clicks. */
    public static synchronized UserAction currentAction() {
        return open.peek();
    }

    public static synchronized void onClickEnter(View view) {
        if (application == null) return;
        open.push(new UserAction("Touch on " + nameOf(view), System.currentTimeMillis()));
    }

    public static void onClickExit() {
        UserAction action;
        List<Listener> targets;
        synchronized (ClickTracker.class) {
            action = open.poll();
            if (action == null) return;
            action.endTime = System.currentTimeMillis();
            targets = new ArrayList<>(listeners);
        }
        Log.d(TAG, action.name + " (" + action.duration() + " ms)");
        for (Listener listener : targets) listener.onUserAction(action);
    }

    /** The view's description, else its text, else its id name, else its class. */
    private static String nameOf(View view) {
        if (view == null) return "unknown";
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) return description.toString();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) return text.toString();
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time has no name
            }
        }
        return view.getClass().getSimpleName();
    }
}
