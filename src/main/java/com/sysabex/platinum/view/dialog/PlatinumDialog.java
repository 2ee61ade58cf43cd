package com.sysabex.platinum.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: title, message, optional icon and one or two buttons. Built with
 * {@link DialogBuilder}; a button closes the dialog and then runs its listener, if one is given.
 */
public class PlatinumDialog extends AlertDialog {

    public enum ButtonType {
        SINGLE_BUTTON,
        TWO_BUTTON
    }

    private PlatinumDialog(Context context) {
        super(context);
    }

    public static class DialogBuilder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private int icon;
        private ButtonType buttonType = ButtonType.SINGLE_BUTTON;
        private CharSequence firstButtonText;
        private CharSequence secondButtonText;
        private View.OnClickListener firstButtonListener;
        private View.OnClickListener secondButtonListener;

        public DialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public DialogBuilder setActivity(Context value) {
            return setContext(value);
        }

        public DialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setContent(CharSequence value) {
            return setMessage(value);
        }

        public DialogBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public DialogBuilder setButtonType(ButtonType buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        /** The confirming button; the only one of a single-button dialog. */
        public DialogBuilder setFirstButtonText(CharSequence text) {
            this.firstButtonText = text;
            return this;
        }

        public DialogBuilder setPositiveText(CharSequence value) {
            return setFirstButtonText(value);
        }

        public DialogBuilder setPrimaryButtonText(CharSequence value) {
            return setFirstButtonText(value);
        }

        public DialogBuilder setConfirmText(CharSequence value) {
            return setFirstButtonText(value);
        }

        public DialogBuilder setFirstButtonListener(View.OnClickListener listener) {
            this.firstButtonListener = listener;
            return this;
        }

        public DialogBuilder setPrimaryButtonListener(View.OnClickListener value) {
            return setFirstButtonListener(value);
        }

        public DialogBuilder setConfirmListener(View.OnClickListener value) {
            return setFirstButtonListener(value);
        }

        /** The dismissing button of a two-button dialog. */
        public DialogBuilder setSecondButtonText(CharSequence text) {
            this.secondButtonText = text;
            return this;
        }

        public DialogBuilder setDismissText(CharSequence value) {
            return setSecondButtonText(value);
        }

        public DialogBuilder setSecondButtonListener(View.OnClickListener listener) {
            this.secondButtonListener = listener;
            return this;
        }

        public PlatinumDialog build() {
            PlatinumDialog dialog = new PlatinumDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            if (icon != 0) {
                dialog.setIcon(icon);
            }
            dialog.setButton(BUTTON_POSITIVE, firstButtonText != null ? firstButtonText : context.getText(android.R.string.ok),
                    clickOf(firstButtonListener));
            if (buttonType == ButtonType.TWO_BUTTON) {
                dialog.setButton(BUTTON_NEGATIVE, secondButtonText != null ? secondButtonText : context.getText(android.R.string.cancel),
                        clickOf(secondButtonListener));
            }
            return dialog;
        }

        private static DialogInterface.OnClickListener clickOf(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            };
        }
    }
}
