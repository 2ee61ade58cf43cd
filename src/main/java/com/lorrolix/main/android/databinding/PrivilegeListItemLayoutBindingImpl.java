/*
 * Concrete binding for the standard list item layout. The constructor collects the root and four
 * ID'd children into a five-slot array, reorders the slots into the parent's field order, tags the
 * root and marks the binding dirty. Nothing is bound to the views, so executeBindings only clears
 * mDirtyFlags. That field, accessed under synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class PrivilegeListItemLayoutBindingImpl extends PrivilegeListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four child IDs take slots 1 to 4, in the order listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_privilege_standart_list, 1);
        sViewsWithIds.put(R.id.text_view_user_black_standart_list, 2);
        sViewsWithIds.put(R.id.text_view_privilege_standart_list, 3);
        sViewsWithIds.put(R.id.image_view_fav, 4);
    }

    public PrivilegeListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 5 is the root plus four children; it must be larger than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivilegeListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order rather than index order: slot 4 is
        // imageViewFav, 1 is imageViewPrivilegeStandartList, 0 is the root, 3 is
        // textViewPrivilegeStandartList and 2 is textViewUserBlackStandartList. Changing the table
        // above means updating this mapping too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.standartListRootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
