/*
 * Routes a view click to one of three static handlers. The integer fixed at construction picks the
 * handler, and the stored target is cast to the type that handler expects.
 */
package com.lorrolix.main.extensions;

import android.view.View;

import com.lorrolix.main.ui.dialog.UpdatePhotoDialog;
import com.lorrolix.main.ui.home.LoginFragment;

import kotlin.jvm.functions.Function1;

// One listener class shared by several screens; kind selects the handler to forward to.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the target to be a Function1 holding the click block to run.
                ViewExtensionKt.invokeClickBlock((Function1) this.target, view);
                return;
            case 1:
                UpdatePhotoDialog.onDeleteClick((UpdatePhotoDialog) this.target, view);
                return;
            // Any kind other than 0 or 1 lands here, so the target must then be a LoginFragment or
            // the cast throws ClassCastException.
            default:
                LoginFragment.onLoginButtonClick((LoginFragment) this.target, view);
                return;
        }
    }
}
