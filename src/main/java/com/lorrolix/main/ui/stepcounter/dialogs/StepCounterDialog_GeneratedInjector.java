/*
 * Contract the dialog's component implements so that inject() can fill the dialog's fields.
 */
package com.lorrolix.main.ui.stepcounter.dialogs;

public interface StepCounterDialog_GeneratedInjector {
    void injectStepCounterDialog(StepCounterDialog step_dialog);
}
