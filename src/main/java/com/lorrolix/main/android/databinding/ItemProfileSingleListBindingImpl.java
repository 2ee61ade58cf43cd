/*
 * Completes the single-list profile item binding. The constructor collects the layout's views into
 * an array indexed by slot and hands them to the abstract base in its constructor order. A dirty
 * flag is raised at construction and cleared by executeBindings. No variable or observable feeds
 * this binding, so a rebind only clears the flag and never touches a view.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class ItemProfileSingleListBindingImpl extends ItemProfileSingleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values put here are slot indexes into the array built by mapBindings. Slot 0 is the
        // root, so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_item_single_list_title, 1);
        sViewsWithIds.put(R.id.text_view_item_single_list_description, 2);
        sViewsWithIds.put(R.id.image_view_item_single_list_icon, 3);
        sViewsWithIds.put(R.id.image_view_notification_badge, 4);
    }

    public ItemProfileSingleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the array length: the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSingleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers. For example, the
        // icon lives in slot 3 but is the first view passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root view's tag now that mapBindings has read the layout.
        this.layoutNotificationRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so 0x1 replaces the all-ones starting value of
        // mDirtyFlags and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is always read and written under this instance's lock, the same lock taken by
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or from any invalidateAll until executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes to a view, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
