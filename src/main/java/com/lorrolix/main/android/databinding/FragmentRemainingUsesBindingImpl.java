/*
 * Wires the fragment_remaining_uses view tree into its binding. The constructor maps nine views
 * into an array, passes eight of them to the parent binding, keeps the ScrollView root and
 * invalidates. The only binding step sets the title: invalidation sets bit 0x2, and
 * executeBindings then passes the key "remaining.balance.page.title" to cmsText. The
 * ProfileViewModel is stored, but no binding step reads it and no field is observed.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class FragmentRemainingUsesBindingImpl extends FragmentRemainingUsesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 8. Slot 0 is the ScrollView root and slot 1 the title
        // text view, which has no entry here.
        sViewsWithIds.put(R.id.button_redirect_platinum, 2);
        sViewsWithIds.put(R.id.constraint_layout_remaining_root, 3);
        sViewsWithIds.put(R.id.text_view_remaining_type, 4);
        sViewsWithIds.put(R.id.view_pager_remaining_uses, 5);
        sViewsWithIds.put(R.id.text_view_remaining_description, 6);
        sViewsWithIds.put(R.id.text_not, 7);
        sViewsWithIds.put(R.id.indicator_remaining_uses, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRemainingUsesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, matching the highest index put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRemainingUsesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (me.relex.circleindicator.CircleIndicator3) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The title is located through its tag rather than an id, so that tag is cleared once the
        // view is held.
        this.textViewRemainingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, the bit executeBindings tests, which replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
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
        // 15 is the only accepted id; any other returns false, and a value of another type fails
        // the cast.
        if (15 == variableId) {
            setProfileViewModel((com.lorrolix.main.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.lorrolix.main.viewmodel.ProfileViewModel ProfileViewModel) {
        // Stores the model only. No dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mProfileViewModel = ProfileViewModel;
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
            // Taking and clearing the flags under the lock means an invalidation during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewRemainingTitle, "remaining.balance.page.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
