/*
 * Declares the call through which the fragment component fills a StepCounterFragment's injectable
 * fields.
 */
package com.lorrolix.main.ui.stepcounter;

public interface StepCounterFragment_GeneratedInjector {
    void injectStepCounterFragment(StepCounterFragment stepCounterFragment);
}
