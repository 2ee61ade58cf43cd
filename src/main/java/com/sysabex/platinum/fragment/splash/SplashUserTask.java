/*
 * Fires on the fragment's splashTimer thread after splashDelay and, only while the fragment is
 * active and has an activity, hands the stored user to SplashUserRunnable on the UI thread.
 */
package com.sysabex.platinum.fragment.splash;

import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

import java.util.TimerTask;

class SplashUserTask extends TimerTask {

    final SplashFragment fragment;
    final PlatinumUser user;

    SplashUserTask(SplashFragment fragment, PlatinumUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void run() {
        if (fragment.isFragmentActive() && fragment.getLifecycleActivity() != null) {
            fragment.getLifecycleActivity().runOnUiThread(new SplashUserRunnable(this));
        }
    }
}
