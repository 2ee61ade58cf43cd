package com.sysabex.platinum.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.platinum.event.GalleryRequestEvent;
import com.sysabex.platinum.event.PhotoCaptureRequestEvent;
import com.sysabex.platinum.event.PhotoRemoveClickEvent;
import com.sysabex.platinum.util.AppUtils;

import de.greenrobot.event.EventBus;

/**
 * The profile photo's choices: take a photo, pick one from the gallery or remove it; the choice is
 * posted on the bus for the settings screen.
 */
public class UpdatePhotoDialog {

    private final AlertDialog dialog;

    public UpdatePhotoDialog(Activity activity) {
        String[] choices = {
                AppUtils.getLocalizedString("platinum.settings.photo.camera.button"),
                AppUtils.getLocalizedString("platinum.settings.photo.gallery.button"),
                AppUtils.getLocalizedString("platinum.settings.photo.remove.button")};
        dialog = new AlertDialog.Builder(activity)
                .setItems(choices, (d, which) -> {
                    Object event = which == 0 ? new PhotoCaptureRequestEvent()
                            : which == 1 ? new GalleryRequestEvent() : new PhotoRemoveClickEvent();
                    EventBus.getDefault().post(event);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void cancel() {
        dialog.cancel();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
