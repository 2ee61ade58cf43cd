/*
 * Concrete binding for the step counter screen. The constructor maps eleven slots, clears the tags
 * on the four text views that carry expressions and requests a first pass. executeBindings then
 * hands those four text views fixed key strings through TextViewExtensionsKt.cmsText. Nothing is
 * observed and no variables are accepted, so invalidateAll is the only setter of the single dirty
 * bit 0x1.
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

public class FragmentStepCounterBindingImpl extends FragmentStepCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrolix.main.android.R.id.image_view_step_counter_chart_back, 5);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.step_counter_chart, 6);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.text_view_chart_step_count, 7);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.text_view_chart_step_daily_goal_value, 8);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.tabLayout_statistic, 9);
        // Slots 5 to 10 are resolved by view id. Slots 1 to 4 are the expression text views and
        // slot 0 is the root, giving the 11 passed to mapBindings.
        sViewsWithIds.put(com.lorrolix.main.android.R.id.pager_step_statistic, 10);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStepCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the pager is slot 10 but the second argument, and
        // the day-steps text is slot 3 but the fifth. A changed slot must therefore be matched to
        // its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.lorrolix.main.customviews.DashedSemiProgress) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the four views that have expressions, the same ones
        // executeBindings writes to.
        this.textViewChartCurrentDaySteps.setTag(null);
        this.textViewChartStepGoal.setTag(null);
        this.textViewStepCounterChartDescription.setTag(null);
        this.textViewStepCounterChartTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it; with no other flags in use, the mask after
                // this is exactly 0x1.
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
            // The mask is reset under the lock before any view is touched, so a call to
            // invalidateAll during the pass requests another pass.
            mDirtyFlags = 0;
        }
        // On a pass after invalidateAll, four text views receive their key strings. The step
        // count, the daily goal value, the chart, the pager and the tabs get nothing from this
        // binding.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewExtensionsKt.cmsText(textViewChartCurrentDaySteps, "healthy.steps.daily.value");
            TextViewExtensionsKt.cmsText(textViewChartStepGoal, "healthy.steps.goal.title");
            TextViewExtensionsKt.cmsText(textViewStepCounterChartDescription, "healthy.steps.desc");
            TextViewExtensionsKt.cmsText(textViewStepCounterChartTitle, "healthy.steps.title");
        }
    }
}
