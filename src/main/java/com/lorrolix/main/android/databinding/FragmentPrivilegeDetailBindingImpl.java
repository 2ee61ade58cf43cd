/*
 * Connects the privilege detail layout to its view model and fragment. The constructor maps ten
 * slots, three of which hold included layouts, registers those as contained bindings and marks
 * everything dirty. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the view model's StateFlow of Privilege and observes it as local field 3.
 * It passes the privilege, detail image, token and button types to the image view and the three
 * nested bindings, then runs their own passes. Lifecycle owner, invalidation and pending checks
 * are forwarded to the nested bindings so they stay in step with this one.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.ImageViewExtensionsKt;
import com.lorrolix.main.mock.models.privilege.ButtonTypeDto;
import com.lorrolix.main.mock.models.privilege.Privilege;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPrivilegeDetailBindingImpl extends FragmentPrivilegeDetailBinding {

    /**
     * 10 is the number of binding slots; the static block records which of those slots hold
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // included layouts: parent index, binding indexes, layout ids, layout names
        sIncludes.setIncludes(2,
            new String[] {"bottomsheet_privilege"},
            new int[] {4},
            new int[] {R.layout.bottomsheet_privilege});
        // Both button layouts are included under slot 3, flBtnContainer, at slots 5 and 6; the
        // constructor makes slot 6 layoutButtonsPrimary and slot 5 layoutButtonsSecondary. The
        // bottom sheet is included under slot 2, the coordinator layout.
        sIncludes.setIncludes(3,
            new String[] {"layout_privilege_detail_buttons", "layout_privilege_detail_buttons"},
            new int[] {5, 6},
            new int[] {R.layout.layout_privilege_detail_buttons, R.layout.layout_privilege_detail_buttons});
        // Views found by id: ivMap goes to slot 7, ivBack to 8 and the map container to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMap, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.map_container, 9);
    }

    private final ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): layoutButtonsSecondary
        flag 1 (0x2L): layoutButtonsPrimary
        flag 2 (0x4L): bsPrivilege
        flag 3 (0x8L): viewModel.privilege
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): mFragment
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentPrivilegeDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivilegeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: the secondary and primary button bindings (0, 1), the
        // bottom sheet (2) and the privilege StateFlow (3). These indexes match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (BottomsheetPrivilegeBinding) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LayoutPrivilegeDetailButtonsBinding) bindings[6]
            , (LayoutPrivilegeDetailButtonsBinding) bindings[5]
            , (ConstraintLayout) bindings[9]
            );
        // Marks each included binding as contained in this one; their binding passes are then run
        // by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.bsPrivilege);
        this.flBtnContainer.setTag(null);
        this.fragmentCoordinator.setTag(null);
        this.imageViewBg.setTag(null);
        setContainedBinding(this.layoutButtonsPrimary);
        setContainedBinding(this.layoutButtonsSecondary);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x40. The masks 0x58, 0x50 and 0x60 in executeBindings each include that bit,
        // so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated as well, so a full refresh also reaches the views
        // inside the included layouts.
        bsPrivilege.invalidateAll();
        layoutButtonsSecondary.invalidateAll();
        layoutButtonsPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here too.
        if (bsPrivilege.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonsSecondary.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonsPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21: viewModel, 9: mFragment
        if (21 == variableId) {
            setViewModel((PrivilegeDetailViewModel) variable);
        }
        else if (9 == variableId) {
            setMFragment((PrivilegeDetailFragment) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivilegeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x58 and 0x50, so a new view model re-reads both the privilege
            // and the category title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable PrivilegeDetailFragment MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, so a new fragment updates only the fragment held by
            // the two button bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so each included binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        bsPrivilege.setLifecycleOwner(lifecycleOwner);
        layoutButtonsSecondary.setLifecycleOwner(lifecycleOwner);
        layoutButtonsPrimary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index an observable was registered under; index 3 is registered by
        // updateStateFlowRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButtonsSecondary((LayoutPrivilegeDetailButtonsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutButtonsPrimary((LayoutPrivilegeDetailButtonsBinding) object, fieldId);
            case 2 :
                return onChangeBsPrivilege((BottomsheetPrivilegeBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPrivilege((StateFlow<Privilege>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButtonsSecondary(LayoutPrivilegeDetailButtonsBinding LayoutButtonsSecondary, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks in executeBindings contain 0x1, 0x2 or 0x4, so these bits
                    // alone update no views. They only keep hasPendingBindings true until the next
                    // pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonsPrimary(LayoutPrivilegeDetailButtonsBinding LayoutButtonsPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsPrivilege(BottomsheetPrivilegeBinding BsPrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivilege(StateFlow<Privilege> ViewModelPrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 appears only in mask 0x58, so a new privilege value rewrites the
                    // privilege-derived values but leaves the category title as it is.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during the pass set
            // new bits and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivilegeDetailViewModel viewModel = mViewModel;
        PrivilegeDetailFragment mFragment = mMFragment;
        StateFlow<Privilege> viewModelPrivilege = null;
        String viewModelPrivilegeAdjustClientToken = null;
        Privilege viewModelPrivilegeGetValue = null;
        ButtonTypeDto bsPrivilegeResponseSecondButtonType = null;
        String viewModelPrivilegeDetailImage = null;
        String viewModelCategoryTitle = null;
        ButtonTypeDto bsPrivilegeResponseFirstButtonType = null;

        // Example: after setMFragment alone the flags are 0x20, so 0x20 & 0x58 is 0 and this whole
        // block is skipped, while the 0x60 check further down passes.
        long dirtyFlagsAndBatch58 = dirtyFlags & 0x58L;
        if (dirtyFlagsAndBatch58 != 0) {
            // The category title is read only on the first pass or when the view model itself
            // changed (0x50), not when only the privilege value changed.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryTitle
                        viewModelCategoryTitle = viewModel.getCategoryTitle();
                    }
            }
                // Field 3 is re-registered on every pass through this block, so the binding
                // observes whichever StateFlow the current view model returns.
                if (viewModel != null) {
                    // read viewModel.privilege
                    viewModelPrivilege = viewModel.getPrivilege();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPrivilege);
                if (viewModelPrivilege != null) {
                    // read viewModel.privilege.getValue()
                    viewModelPrivilegeGetValue = viewModelPrivilege.getValue();
                }


                // While there is no privilege value, the token, button types and image stay null
                // and are still pushed to the views below.
                if (viewModelPrivilegeGetValue != null) {
                    // read viewModel.privilege.getValue().adjustClientToken
                    viewModelPrivilegeAdjustClientToken = viewModelPrivilegeGetValue.getAdjustClientToken();
                    // read viewModel.privilege.getValue().secondButtonType
                    bsPrivilegeResponseSecondButtonType = viewModelPrivilegeGetValue.getSecondButtonType();
                    // read viewModel.privilege.getValue().firstButtonType
                    bsPrivilegeResponseFirstButtonType = viewModelPrivilegeGetValue.getFirstButtonType();
                    // read viewModel.privilege.getValue().detailImage
                    viewModelPrivilegeDetailImage = viewModelPrivilegeGetValue.getDetailImage();
                }
        }

            if (dirtyFlagsAndBatch58 != 0) {

                // Uses the same mask as the reads above, so every value read there is written,
                // including nulls.
                this.bsPrivilege.setResponse(viewModelPrivilegeGetValue);
                ImageViewExtensionsKt.bind(this.imageViewBg, viewModelPrivilegeDetailImage, 0x0);
                this.layoutButtonsPrimary.setButtonDto(bsPrivilegeResponseFirstButtonType);
                // Only the secondary buttons receive the token; the primary buttons get only their
                // button type and the fragment.
                this.layoutButtonsSecondary.setAdjustToken(viewModelPrivilegeAdjustClientToken);
                this.layoutButtonsSecondary.setButtonDto(bsPrivilegeResponseSecondButtonType);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                this.bsPrivilege.setCategoryTitle(viewModelCategoryTitle);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                // Both button bindings receive the same fragment reference.
                this.layoutButtonsPrimary.setMFragment(mFragment);
                this.layoutButtonsSecondary.setMFragment(mFragment);
            }
        // The nested bindings run their own passes after their variables are set above, so they
        // apply the new values within this same pass.
        executeBindingsOn(bsPrivilege);
        executeBindingsOn(layoutButtonsSecondary);
        executeBindingsOn(layoutButtonsPrimary);
    }
}
