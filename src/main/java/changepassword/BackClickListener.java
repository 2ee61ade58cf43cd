/*
 * Click handler that finishes the change-password fragment's hosting activity, doing nothing if
 * the fragment has no activity; the click is bracketed by ClickTracker enter and exit calls.
 */
package changepassword;

import android.app.Activity;
import android.view.View;

import rum.webrequest.ClickTracker;

public final class BackClickListener implements View.OnClickListener {

    public final ChangePasswordFragment fragment;

    public BackClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.onClickEnter(v);
        try {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } finally {
            // This runs in finally, so the exit always pairs with the enter even if finish throws.
            ClickTracker.onClickExit();
        }
    }
}
