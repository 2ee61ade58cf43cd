/*
 * Binds the privilege-list layout by mapping the inflated views into a seven-slot array, keeping
 * three of them as tagged binding targets, and tracking pending work in two dirty bits. A full
 * invalidation or a new deeplink sets a bit and schedules a rebind. executeBindings later takes
 * and clears the bits under the instance lock and applies only the work they ask for. The
 * empty-state button and description get their text from content keys, and the button is handed
 * the current deeplink through redirectDeeplink.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;
import com.lorrolix.main.extensions.ViewExtensionKt;

public class FragmentPrivilegeListBindingImpl extends FragmentPrivilegeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone, without binding expressions, land in slots 3 to 6 of the mapped
        // array; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_privilege_list_category, 3);
        sViewsWithIds.put(R.id.card_view_privilege_list, 4);
        sViewsWithIds.put(R.id.recycler_view_privilege_list, 5);
        sViewsWithIds.put(R.id.image_view_switch_list, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentPrivilegeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the mapped array: the highest slot index, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivilegeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no LiveData or observable fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate views during mapping are cleared once those views are held in
        // fields.
        this.btnEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFavEmpty.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any earlier bits, including the all-ones
                // starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the same variable id passed to notifyPropertyChanged below. Any other id returns
        // false, so the caller knows the variable is not part of this layout.
        if (7 == variableId) {
            setEmptyButtonDeeplink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyButtonDeeplink(java.lang.String EmptyButtonDeeplink) {
        this.mEmptyButtonDeeplink = EmptyButtonDeeplink;
        synchronized(this) {
            // 0x1 records only a deeplink change, so the next pass re-applies the deeplink without
            // resetting the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            // Bits are read and cleared in one locked step, so a setter running during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String emptyButtonDeeplink = mEmptyButtonDeeplink;
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewExtensionsKt.cmsText(this.btnEmpty, "no.favourite.button.title");
            TextViewExtensionsKt.cmsText(this.textViewFavEmpty, "no.favourite.desc");
        }
        // Mask 0x3 matches either bit. The first pass (0x2) sets both the texts and the deeplink,
        // while a later setEmptyButtonDeeplink (0x1) reaches only this block. A null deeplink is
        // passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.redirectDeeplink(this.btnEmpty, emptyButtonDeeplink, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
