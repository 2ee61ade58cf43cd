/*
 * Declares the call through which the fragment component fills a StepCounterIntroFragment's
 * injectable fields.
 */
package com.lorrolix.main.ui.stepcounter;

public interface StepCounterIntroFragment_GeneratedInjector {
    void injectStepCounterIntroFragment(StepCounterIntroFragment stepCounterIntroFragment);
}
