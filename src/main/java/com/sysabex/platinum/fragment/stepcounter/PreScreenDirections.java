package com.sysabex.platinum.fragment.stepcounter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysabex.platinum.R;

/**
 * Navigation of the step counter graph (platinum_step_counter_graph): from the pre-screen straight to the step counter.
 */
public final class PreScreenDirections {

    private PreScreenDirections() {
    }

    public static NavDirections actionSkipPreScreen() {
        return new ActionOnlyNavDirections(R.id.actionSkipPreScreen);
    }
}
