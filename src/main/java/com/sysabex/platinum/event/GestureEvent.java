package com.sysabex.platinum.event;

import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeSecondFragment;

/**
 * The home onboarding page the user made its gesture on.
 */
public class GestureEvent {
    private final OnBoardingHomeSecondFragment.GestureType type;

    public GestureEvent(OnBoardingHomeSecondFragment.GestureType type) {
        this.type = type;
    }

    public OnBoardingHomeSecondFragment.GestureType getType() {
        return type;
    }
}
