/*
 * Routes checkbox state changes to one of two static handlers chosen by an integer fixed at
 * construction, passing on the button and its new checked state.
 */
package com.lorrolix.main.ui.agreement;

import android.widget.CompoundButton;

import com.lorrolix.main.android.databinding.AgreementFragmentBinding;
import com.lorrolix.main.ui.home.ExtraPackageAgreementFragment;

// One listener class shared by several screens; kind selects the handler to forward to.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the agreement screen's binding object as its target, not a
                // fragment.
                AgreementFragment.onAgreementCheckedChanged((AgreementFragmentBinding) this.target, compoundButton, isChecked);
                return;
            default:
                // Every kind other than 0 goes here, so the target must then be an
                // ExtraPackageAgreementFragment or the cast fails.
                ExtraPackageAgreementFragment.onCheckboxChecked((ExtraPackageAgreementFragment) this.target, compoundButton, isChecked);
                return;
        }
    }
}
