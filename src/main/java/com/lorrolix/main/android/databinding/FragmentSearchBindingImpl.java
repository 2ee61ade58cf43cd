/*
 * Shows one of two included layouts on a search screen, a result list or a no-data panel, based on
 * the view model's isResponseEmptyOrNull LiveData. Setters and change callbacks set bits in the
 * mDirtyFlags mask while holding the object's lock. executeBindings reads and clears that mask.
 * The constructor maps the views, invalidates everything and requests a rebind. Each later pass
 * recomputes both visibilities when the relevant bits are set, then runs the pending bindings of
 * both included layouts.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. setIncludes hangs both included layouts off the root
        // at slot 0 and puts their bindings in slots 1 and 2, which the private constructor casts
        // to the two child binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_search_list", "layout_search_no_data"},
            new int[] {1, 2},
            new int[] {com.lorrolix.main.android.R.layout.layout_search_list, com.lorrolix.main.android.R.layout.layout_search_no_data});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 no-data include changed, 0x2 LiveData value changed, 0x4 list include changed, 0x8
     * view model replaced, 0x10 full invalidation. Every bit starts set, until the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.lorrolix.main.android.databinding.LayoutSearchListBinding) bindings[1]
            , (com.lorrolix.main.android.databinding.LayoutSearchNoDataBinding) bindings[2]
            );
        // Makes both included bindings report to this one as their container; the super
        // constructor must already have assigned these fields from slots 1 and 2.
        setContainedBinding(this.layoutSearchDataList);
        setContainedBinding(this.layoutSearchNoDataList);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits collapse into the single bit 0x10. That
                // bit is inside the 0x1a mask in executeBindings, so it forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own flags, so without these calls a full rebind would leave the
        // included layouts stale.
        layoutSearchDataList.invalidateAll();
        layoutSearchNoDataList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchDataList.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchNoDataList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only id accepted; for any other id nothing is stored and false is returned.
        if (18 == variableId) {
            setSearchViewModel((com.lorrolix.main.viewmodel.SearchPrivilegesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.lorrolix.main.viewmodel.SearchPrivilegesViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x8 lies inside the 0x1a mask, so the next pass reads isResponseEmptyOrNull from the
            // new model and re-registers the observation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchDataList.setLifecycleOwner(lifecycleOwner);
        layoutSearchNoDataList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the LiveData registered in executeBindings; slots 0 and 2 are the no-data and
        // list bindings. An unknown slot, or a field id other than 0 in the handlers below, marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchNoDataList((com.lorrolix.main.android.databinding.LayoutSearchNoDataBinding) object, fieldId);
            case 1 :
                return onChangeSearchViewModelIsResponseEmptyOrNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutSearchDataList((com.lorrolix.main.android.databinding.LayoutSearchListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchNoDataList(com.lorrolix.main.android.databinding.LayoutSearchNoDataBinding LayoutSearchNoDataList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSearchViewModelIsResponseEmptyOrNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchViewModelIsResponseEmptyOrNull, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLayoutSearchDataList(com.lorrolix.main.android.databinding.LayoutSearchListBinding LayoutSearchDataList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a change arriving while views update
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBILITY = 0;
        int viewGONE = 0;
        com.lorrolix.main.viewmodel.SearchPrivilegesViewModel searchViewModel = mSearchViewModel;
        boolean searchViewModelIsResponseEmptyOrNullBoolean = false;
        java.lang.Boolean searchViewModelIsResponseEmptyOrNullGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchViewModelIsResponseEmptyOrNull = null;

        // 0x1a: full rebind, new view model or a changed isResponseEmptyOrNull value
        if ((dirtyFlags & 0x1aL) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.isResponseEmptyOrNull
                    searchViewModelIsResponseEmptyOrNull = searchViewModel.isResponseEmptyOrNull();
                }
                // Observes the LiveData in slot 1 so value changes reach
                // onChangeSearchViewModelIsResponseEmptyOrNull; passing null when there is no view
                // model drops any earlier observation.
                updateLiveDataRegistration(1, searchViewModelIsResponseEmptyOrNull);


                if (searchViewModelIsResponseEmptyOrNull != null) {
                    // read searchViewModel.isResponseEmptyOrNull.getValue()
                    searchViewModelIsResponseEmptyOrNullGetValue = searchViewModelIsResponseEmptyOrNull.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.isResponseEmptyOrNull.getValue())
                searchViewModelIsResponseEmptyOrNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelIsResponseEmptyOrNullGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(searchViewModelIsResponseEmptyOrNullBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Example: a null view model gives a null LiveData, a null value, and false after
                // safeUnbox, so the list is VISIBLE and the no-data panel GONE; a value of true
                // swaps them.
                viewVISIBILITY = ((searchViewModelIsResponseEmptyOrNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewGONE = ((searchViewModelIsResponseEmptyOrNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for bits 0x10, 0x8 or 0x2. A change reported by an included binding (0x1 or
        // 0x4) skips this and only reaches the children below.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutSearchDataList.getRoot().setVisibility(viewGONE);
            this.layoutSearchNoDataList.getRoot().setVisibility(viewVISIBILITY);
        }
        executeBindingsOn(layoutSearchDataList);
        executeBindingsOn(layoutSearchNoDataList);
    }
}
