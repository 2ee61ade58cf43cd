/*
 * Concrete binding for the remaining-uses item, and the only one of these bindings whose rebind
 * writes to a view. The constructor maps three slots (root, label, progress view), keeps the root
 * in mboundView0, and raises dirty bit 0x1. When executeBindings runs with that bit set, it passes
 * a fixed key to the cmsText extension for the label.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class ItemRemainingUsesBindingImpl extends ItemRemainingUsesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress view is looked up by id. The label in slot 1 is not in this map, so
        // mapBindings must locate it without an id.
        sViewsWithIds.put(R.id.item_progress_remaining, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ItemRemainingUsesBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the array size: slot 0 for the root, 1 for the label and 2 for the progress
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRemainingUsesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrolix.main.customviews.CircularProgressView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the label's tag after mapping, just as the root's tag is cleared below.
        this.itemTextProgressRemaining.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones initializer, so the first executeBindings
        // applies the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so this always forces the label text to be applied again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flag and clears it under the lock, then works on the copy outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x1, so 0x1 & 0x1 is non-zero and
        // the text is set. A second run before the next invalidateAll sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // The view and the key string are passed to the cmsText extension. The key is a fixed
            // literal, not a variable.
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.itemTextProgressRemaining, "remaining.balance.circle.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
