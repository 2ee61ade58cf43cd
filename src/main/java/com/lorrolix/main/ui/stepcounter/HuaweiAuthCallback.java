/*
 * Bridges two untyped listener interfaces to static handlers on StepCounterIntroFragment. It holds
 * the target fragment so that one object can be registered for both the sign-in task and the
 * permission request.
 */
package com.lorrolix.main.ui.stepcounter;

import androidx.activity.result.ActivityResultCallback;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import tasks.OnSuccessListener;

// Forwards the sign-in success and the permission result to the intro fragment.
public final class HuaweiAuthCallback implements OnSuccessListener, ActivityResultCallback {
    public final StepCounterIntroFragment fragment;

    public HuaweiAuthCallback(StepCounterIntroFragment stepCounterIntroFragment) {
        this.fragment = stepCounterIntroFragment;
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The raw result is cast to AuthHuaweiId. A value of any other type throws
        // ClassCastException here, before the fragment's handler runs.
        StepCounterIntroFragment.onHiHealthSignInSuccess(this.fragment, (AuthHuaweiId) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to Boolean. A null result passes the cast and reaches
        // onPermissionResult as null, so the handler must allow for it.
        StepCounterIntroFragment.onPermissionResult(this.fragment, (Boolean) obj);
    }
}
