/*
 * Concrete binding for the onboarding layout. Its constructor maps the root and six child views
 * into the fields of the abstract base, then marks the binding dirty. The layout has no variables
 * and no observed fields, so setVariable, onFieldChange and executeBindings write nothing to any
 * view. A binding pass only clears the dirty bit, after which hasPendingBindings returns false.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrolix.main.android.R;

import me.relex.circleindicator.CircleIndicator3;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes 1 to 6 match the casts in the private constructor; slot 0 is the root
     * ConstraintLayout, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager_onboarding, 1);
        sViewsWithIds.put(R.id.indicator_onboarding, 2);
        sViewsWithIds.put(R.id.cl_onboarding_buttons_root, 3);
        sViewsWithIds.put(R.id.text_view_onboarding_skip, 4);
        sViewsWithIds.put(R.id.image_view_onboarding_next, 5);
        sViewsWithIds.put(R.id.buttonOnboardingLogin, 6);
    }

    private final ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The bindings array has 7 slots: the root at 0 plus the six ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so this binding observes no data fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (CircleIndicator3) bindings[2]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind; the pass that follows only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is what ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
