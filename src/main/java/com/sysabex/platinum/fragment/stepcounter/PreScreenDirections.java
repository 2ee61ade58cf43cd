package com.sysabex.platinum.fragment.stepcounter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysabex.platinum.R;

/**
 * Navigation of the step counter graph (platinum_step_counter_graph) from the pre-screen: past it to the step
 * counter, or on to the agreement.
 */
public final class PreScreenDirections {

    private PreScreenDirections() {
    }

    public static NavDirections actionSkipPreScreen() {
        return new ActionOnlyNavDirections(R.id.actionSkipPreScreen);
    }

    public static NavDirections actionToStepCounter() {
        return new ActionOnlyNavDirections(R.id.actionToStepCounter);
    }

    public static NavDirections actionToAgreement() {
        return new ActionOnlyNavDirections(R.id.actionToAgreement);
    }
}
