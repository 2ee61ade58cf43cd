/*
 * Concrete binding for the category item layout. The constructor collects the root and two ID'd
 * children into a three-slot array, passes them to the parent, tags the root and marks itself
 * dirty. Nothing is bound to the views, so a binding pass only clears mDirtyFlags. That field,
 * accessed under synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class PrivilegeListCategoryLayoutItemBindingImpl extends PrivilegeListCategoryLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the two child IDs take slots 1 and 2 of the bindings array.
        sViewsWithIds.put(R.id.image_view_privilege_list_category_item_top, 1);
        sViewsWithIds.put(R.id.text_view_privilege_list_category_item, 2);
    }

    public PrivilegeListCategoryLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 3 covers the root plus the two ID'd children; it must be larger than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivilegeListCategoryLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Here the slots line up with the parent's parameter order: 0 root, 1 top image, 2 text
        // view. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.categoryItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, and requestRebind then schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as accepted, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
