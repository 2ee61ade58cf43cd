/*
 * Click handler for the notification switch row. Rather than letting the checkbox change a
 * setting, it opens a two-button dialog: the first button cancels and resyncs the checkbox, and
 * the second opens the system notification settings.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

class NotificationPermissionListener implements View.OnClickListener {

    final SettingSectionItemsAdapter adapter;
    final SettingSectionItemsAdapter.ViewHolderSwitch viewHolder;

    NotificationPermissionListener(final SettingSectionItemsAdapter adapter,
        final SettingSectionItemsAdapter.ViewHolderSwitch viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View v) {
        // The returned dialog is stored on the adapter so that either button's listener can
        // dismiss it later.
        adapter.dialog = adapter.showTwoButtonDialog("Bildirim Ayarları",
            "Bildirim İzinleriniz İçin Yönlendirileceksiniz.", "Vazgeç", "Ayarlar",
            new DialogConfirmListener(this), new OpenSettingsListener(this));
    }
}
