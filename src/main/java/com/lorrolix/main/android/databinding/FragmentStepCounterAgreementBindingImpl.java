/*
 * Concrete binding for the step counter agreement layout. It maps six views into slots and clears
 * the tags on the views that carry expressions. On a full rebind it passes three views with fixed
 * key strings to TextViewExtensionsKt.cmsText. Nothing is observed and no variables exist, so
 * invalidateAll is the only setter of the single dirty bit.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.extensions.TextViewExtensionsKt;

public class FragmentStepCounterAgreementBindingImpl extends FragmentStepCounterAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id. Slots 1 to 3 are the views with expressions and the root
        // takes slot 0, giving the six slots passed to mapBindings.
        sViewsWithIds.put(com.lorrolix.main.android.R.id.image_view_step_counter_agreement_close, 4);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.text_view_step_agreement, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStepCounterAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStepCounterAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the expression views, before setRootTag
        // records this binding on the root.
        this.buttonStepAgreementApprove.setTag(null);
        this.buttonStepAgreementCancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewStepAgreementTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x1 bit from invalidateAll leads here, so the keys are applied once per full
        // invalidation. The body text in slot 5 and the close icon get nothing from this binding.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewExtensionsKt.cmsText(buttonStepAgreementApprove, "healthy.steps.agreement.accept");
            TextViewExtensionsKt.cmsText(buttonStepAgreementCancel, "healthy.steps.agreement.decline");
            TextViewExtensionsKt.cmsText(textViewStepAgreementTitle, "healthy.steps.agreement.title");
        }
    }
}
