package com.sysabex.platinum.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user there is no connection; its one button runs the given listener. It cannot be
 * dismissed otherwise.
 */
public class NoInternetDialog {

    private final AlertDialog dialog;

    private NoInternetDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private Activity activity;
        private String title;
        private String message;
        private View.OnClickListener buttonListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setButtonListener(View.OnClickListener listener) {
            this.buttonListener = listener;
            return this;
        }

        public NoInternetDialog build() {
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                dialog.dismiss();
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
            }));
            return new NoInternetDialog(dialog);
        }
    }
}
