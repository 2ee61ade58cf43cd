/*
 * Bridges two untyped listener interfaces to static handlers on StepCounterIntroFragment. It holds
 * the target fragment so that one object can serve both an activity-result launcher and a
 * sample-set read task.
 */
package com.lorrolix.main.ui.stepcounter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.hms.hihealth.data.SampleSet;

import tasks.OnSuccessListener;

// Forwards the activity result and the loaded sample set to the intro fragment.
public final class IntroResultCallback implements ActivityResultCallback, OnSuccessListener {
    public final StepCounterIntroFragment fragment;

    public IntroResultCallback(StepCounterIntroFragment stepCounterIntroFragment) {
        this.fragment = stepCounterIntroFragment;
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The raw task result is cast to SampleSet. Any other type throws ClassCastException
        // before onSampleSetRead runs.
        StepCounterIntroFragment.onSampleSetRead(this.fragment, (SampleSet) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult and handed to onStepUpdateResult, which receives
        // the result code and any returned intent.
        StepCounterIntroFragment.onStepUpdateResult(this.fragment, (ActivityResult) obj);
    }
}
