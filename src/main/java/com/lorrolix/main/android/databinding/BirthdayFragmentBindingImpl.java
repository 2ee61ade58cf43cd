/*
 * Concrete binding for birthday_fragment that locates the root ConstraintLayout and seven image
 * views, hands them to the superclass, and tracks pending work in a dirty-flag word. Construction
 * maps the views into an eight-slot array, clears the root tag, and calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings then just clears the flag, because no view
 * property here is driven by a bound variable.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrolix.main.android.R;

public class BirthdayFragmentBindingImpl extends BirthdayFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its tag rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.imageViewLight1, 2);
        sViewsWithIds.put(R.id.imageViewLight2, 3);
        sViewsWithIds.put(R.id.imageViewLight3, 4);
        sViewsWithIds.put(R.id.imageViewLight4, 5);
        sViewsWithIds.put(R.id.imageViewLight5, 6);
        sViewsWithIds.put(R.id.imageViewCloseAnimation, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BirthdayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, plus the seven ids listed in sViewsWithIds at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BirthdayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the root's binding tag once it has been mapped, then setRootTag attaches this
        // binding object to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x2 once
                // construction finishes.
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
        if (10 == variableId) {
            // Only variable id 10 is accepted. Any other id leaves variableSet false, telling the
            // caller this binding does not own that variable.
            setMViewModel((com.lorrolix.main.ui.birthday.BirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.lorrolix.main.ui.birthday.BirthdayViewModel MViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so clearing the flag is the whole update, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
