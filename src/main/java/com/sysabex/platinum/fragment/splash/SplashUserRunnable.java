/*
 * Runs on the UI thread for SplashUserTask and does nothing once the fragment is inactive. With a
 * user, it registers push notifications and reloads the photo, which then navigates; with no user,
 * it navigates at once and stops splashTimer.
 */
package com.sysabex.platinum.fragment.splash;

import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;

class SplashUserRunnable implements Runnable {

    final SplashUserTask task;

    SplashUserRunnable(SplashUserTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.fragment.isFragmentActive()) {
            if (task.user != null) {
                PushNotificationHelper.register(task.user);
                task.fragment.showUser(task.user, false);
            } else {
                task.fragment.openNextScreen();
                task.fragment.splashTimer.cancel();
                task.fragment.splashTimer.purge();
            }
        }
    }
}
