/*
 * Handles the second dialog button. It asks the adapter to open this app's system notification
 * settings, then dismisses the dialog stored on the adapter, leaving the checkbox as the tap left
 * it.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

class OpenSettingsListener implements View.OnClickListener {

    final NotificationPermissionListener permissionListener;

    OpenSettingsListener(final NotificationPermissionListener listener) {
        permissionListener = listener;
    }

    @Override
    public void onClick(final View v) {
        permissionListener.adapter.openNotificationSettings();

        if (permissionListener.adapter.dialog != null) {
            permissionListener.adapter.dialog.dismiss();
        }
    }
}
