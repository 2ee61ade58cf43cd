package notification.push.helper;

import android.app.Application;

/**
 * Stand-in for the maker's push notification helper library (not in the repository, not served):
 * keeps the application and the small icon its notifications are to show.
 */
public final class NotificationHelper {

    private static Application application;
    private static int smallIcon;

    private NotificationHelper() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setSmallIcon(int iconResId) {
        smallIcon = iconResId;
    }
}
