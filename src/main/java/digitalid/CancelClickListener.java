/*
 * Handles the click on the dialog shown after a digital id save. It dismisses the fragment's
 * dialog, then continues the login with the fragment's stored url and title, with the work wrapped
 * in click tracking.
 */
package digitalid;

import android.view.View;

import rum.webrequest.ClickTracker;

public final class CancelClickListener implements View.OnClickListener {

    public final DigitalIdFragment fragment;

    public CancelClickListener(final DigitalIdFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(final View view) {
        ClickTracker.onClickEnter(view);
        try {
            fragment.dialog.dismiss();
            fragment.proceed(fragment.item, fragment.itemTwo);
        } finally {
            ClickTracker.onClickExit();
        }
    }
}
