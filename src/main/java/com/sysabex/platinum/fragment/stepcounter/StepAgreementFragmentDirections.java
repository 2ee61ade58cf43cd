package com.sysabex.platinum.fragment.stepcounter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysabex.platinum.R;

/**
 * Navigation of the step counter graph (platinum_step_counter_graph): from the agreement, once approved, to the step counter.
 */
public final class StepAgreementFragmentDirections {

    private StepAgreementFragmentDirections() {
    }

    public static NavDirections afterApproval() {
        return new ActionOnlyNavDirections(R.id.afterApproval);
    }
}
