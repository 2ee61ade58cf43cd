/*
 * Handles the cancel button of the notification dialog. It closes the dialog kept on the adapter,
 * then resets the row's checkbox to the system's current notification-enabled state, because
 * tapping the checkbox has already toggled it.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;

class DialogConfirmListener implements View.OnClickListener {

    final NotificationPermissionListener permissionListener;

    DialogConfirmListener(final NotificationPermissionListener listener) {
        permissionListener = listener;
    }

    @Override
    public void onClick(final View v) {
        if (permissionListener.adapter.dialog != null) {
            permissionListener.adapter.dialog.dismiss();
        }

        // reset the checkbox to the current notification permission state
        permissionListener.viewHolder.checkBoxSwitchItem
            .setChecked(NotificationManagerCompat.from(permissionListener.adapter.context).areNotificationsEnabled());
    }
}
