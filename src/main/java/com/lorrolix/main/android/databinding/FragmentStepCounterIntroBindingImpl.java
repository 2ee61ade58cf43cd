/*
 * Fills the step-counter intro binding from an inflated view tree and pushes text into five of its
 * TextViews. The public constructor asks ViewDataBinding.mapBindings to collect eleven views into
 * an array. The private constructor casts them into the base fields by index, clears their binding
 * tags and registers itself on the root. invalidateAll then sets the single dirty bit and
 * schedules a rebind, and executeBindings later consumes that bit to call
 * TextViewExtensionsKt.cmsText with a fixed key for each text view. There are no variables or
 * observed fields, so only another invalidateAll triggers a new pass.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;

public class FragmentStepCounterIntroBindingImpl extends FragmentStepCounterIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 6 to 10 for views found by id. Slots 1 to 5 are filled
        // from the views' binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_step_counter_intro, 6);
        sViewsWithIds.put(R.id.image_view_step_counter_intro_back, 7);
        sViewsWithIds.put(R.id.dashed_chart_intro, 8);
        sViewsWithIds.put(R.id.text_view_intro_step_count, 9);
        sViewsWithIds.put(R.id.text_view_intro_step_daily_goal_value, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStepCounterIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 plus slots up to 10. Any index in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepCounterIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view becomes which field. For example, bindings[5] is the
        // button, bindings[1] the title and bindings[8] the DashedSemiProgress. Each cast must
        // match the slot given in sViewsWithIds or the view's tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrolix.main.customviews.DashedSemiProgress) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of the tagged views (slots 0 to 5) are cleared once mapBindings has read them.
        this.buttonStepCounterIntro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewIntroCurrentDaySteps.setTag(null);
        this.textViewIntroStepGoal.setTag(null);
        this.textViewStepCounterIntroDescription.setTag(null);
        this.textViewStepCounterIntroTitle.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can find it from that
        // view. invalidateAll comes last so the first pass runs with every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. It replaces the all-ones start value, and
                // hasPendingBindings reports true while it is set.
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
        // No variables exist, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, then applied outside it. An
        // invalidateAll arriving during the text updates therefore sets the bit again and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are set only on a pass where bit 0x1 was set, such as the first pass after
        // construction. A second executeBindings with no invalidateAll in between reads 0 and
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        TextViewExtensionsKt.cmsText(buttonStepCounterIntro, "healthy.steps.agreement.intscreen.button");
        TextViewExtensionsKt.cmsText(textViewIntroCurrentDaySteps, "healthy.steps.daily.value");
        TextViewExtensionsKt.cmsText(textViewIntroStepGoal, "healthy.steps.goal.title");
        TextViewExtensionsKt.cmsText(textViewStepCounterIntroDescription, "healthy.steps.agreement.intscreen.desc");
        TextViewExtensionsKt.cmsText(textViewStepCounterIntroTitle, "healthy.steps.agreement.intscreen.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
