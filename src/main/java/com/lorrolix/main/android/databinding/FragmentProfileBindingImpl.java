/*
 * Binds the profile layout to a ProfileViewModel by mapping eight view slots, two of which are
 * nested include bindings, and observing one LiveData and three StateFlows from the model. Changes
 * to those sources become dirty bits. Setting the model, invalidating, or a change in an observed
 * value marks bits and requests a rebind. executeBindings then snapshots the bits, re-reads only
 * the sources whose bits are set, re-registers observers on them, and writes visibility and text
 * to the views. The nested bindings share this binding's lifecycle owner, invalidation and pending
 * check, and their own passes run at the end of the parent's pass.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.ProfileViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 0x1 non-Sysabex include, 0x2 isSysabexUser, 0x4 fullName, 0x8 Sysabex include,
 * 0x10 isLoading, 0x20 profileList, 0x40 view model, 0x80 full rebind. Bits 0x100 to 0x2000 are
 * set only in a local copy and are never stored.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. The include entry says the LinearLayout at slot 2 contains
        // the two included layouts, whose bindings fill slot 4 (Sysabex) and slot 5 (non-Sysabex).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"layout_profile_sysabex_user", "layout_profile_non_sysabex"},
            new int[] {4, 5},
            new int[] {com.lorrolix.main.android.R.layout.layout_profile_sysabex_user,
                com.lorrolix.main.android.R.layout.layout_profile_non_sysabex});
        sViewsWithIds = new SparseIntArray();
        // The two lists carry no expressions and are found by id only, going into slots 6 and 7.
        sViewsWithIds.put(R.id.recycler_view_single_list, 6);
        sViewsWithIds.put(R.id.recycler_view_standard_list, 7);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * The container at slot 2 is held only so its tag can be cleared; no value is bound to it.
     */
    private final LinearLayout mboundView2;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, numbered 0 to 5, one per observed source; in onFieldChange, slot
        // N sets dirty bit 1 << N.
        super(bindingComponent, root, 6
            , (com.lorrolix.main.android.databinding.LayoutProfileNonSysabexBinding) bindings[5]
            , (com.lorrolix.main.android.databinding.LayoutProfileSysabexUserBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Making the includes contained bindings routes their rebind requests to this binding, so
        // they run through executeBindingsOn in the parent's pass.
        setContainedBinding(this.layoutProfileNonSysabexUser);
        setContainedBinding(this.layoutProfileSysabexUser);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewProfileName.setTag(null);
        this.textViewProfilePlatinumPrivilege.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. Every mask tested in executeBindings includes 0x80,
                // so the next pass recomputes all values. It also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own views are rebound in the same pass.
        layoutProfileSysabexUser.invalidateAll();
        layoutProfileNonSysabexUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when its own
        // bits are clear.
        if (layoutProfileSysabexUser.hasPendingBindings()) {
            return true;
        }
        if (layoutProfileNonSysabexUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 matches the id sent to notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setProfileViewModel((com.lorrolix.main.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x40 is in every sub-mask of executeBindings, so a new or null model causes all four
            // sources to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData and StateFlow observers start only once a lifecycle owner is set, so passing
        // the owner down lets the includes observe their own sources as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfileSysabexUser.setLifecycleOwner(lifecycleOwner);
        layoutProfileNonSysabexUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit for its slot; an unknown slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfileNonSysabexUser((com.lorrolix.main.android.databinding.LayoutProfileNonSysabexBinding) object, fieldId);
            case 1 :
                return onChangeProfileViewModelIsSysabexUser((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelFullName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutProfileSysabexUser((com.lorrolix.main.android.databinding.LayoutProfileSysabexUserBinding) object, fieldId);
            case 4 :
                return onChangeProfileViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProfileViewModelProfileList((kotlinx.coroutines.flow.StateFlow<com.lorrolix.main.mock.models.ProfileListResponseDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfileNonSysabexUser(LayoutProfileNonSysabexBinding LayoutProfileNonSysabexUser, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the bit. Any other field id is
        // ignored and returns false, and the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsSysabexUser(MutableLiveData<java.lang.Boolean> ProfileViewModelIsSysabexUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelFullName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ProfileViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfileSysabexUser(LayoutProfileSysabexUserBinding LayoutProfileSysabexUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ProfileViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelProfileList(kotlinx.coroutines.flow.StateFlow<com.lorrolix.main.mock.models.ProfileListResponseDTO> ProfileViewModelProfileList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes that arrive mid-pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null, false or 0 when its block is skipped. A view is
        // written only when the same mask holds, so those defaults never reach the views.
        LiveData<java.lang.Boolean> profileViewModelIsSysabexUser = null;
        boolean profileViewModelIsSysabexUserGetValue = false;
        StateFlow<com.lorrolix.main.mock.models.ProfileListResponseDTO> profileViewModelProfileList = null;
        int profileViewModelIsLoadingGetValueBooleanVisibilityViewGone = 0;
        boolean profileViewModelIsLoadingGetValue = false;
        int profileViewModelIsTurkcellUserGetValueInt2Int0View8View0 = 0;
        java.lang.String profileViewModelFullNameGetValue = null;
        int profileViewModelIsTurkcellUserGetValueInt0Int8View8View0 = 0;
        java.lang.String profileViewModelProfileListGetValueTitle = null;
        com.lorrolix.main.mock.models.ProfileListResponseDTO profileViewModelProfileListGetValue = null;
        com.lorrolix.main.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        StateFlow<java.lang.String> profileViewModelFullName = null;
        StateFlow<java.lang.Boolean> profileViewModelIsLoading = null;

        // 0xf6 is the union of the four sub-masks below. With only 0x1 or 0x8 set, nothing is read
        // and only the includes are executed.
        if ((dirtyFlags & 0xf6L) != 0) {


            // Entered on a full rebind, a new model, or an isSysabexUser change. For example,
            // after setProfileViewModel the bits are 0x40, and 0x40 & 0xc2 = 0x40, so this block
            // runs.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (profileViewModel != null) {
                        // read profileViewModel.isSysabexUser
                        profileViewModelIsSysabexUser = profileViewModel.isSysabexUser();
                    }
                    // Registering a null source clears slot 1, so a model switched to null stops
                    // receiving updates from the old LiveData.
                    updateLiveDataRegistration(1, profileViewModelIsSysabexUser);


                    // read profileViewModel.isSysabexUser.getValue()
                    profileViewModelIsSysabexUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsSysabexUser != null ? profileViewModelIsSysabexUser.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(profileViewModelIsSysabexUserGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read profileViewModel.isSysabexUser.getValue() ? View.VISIBLE : View.GONE
                    profileViewModelIsTurkcellUserGetValueInt2Int0View8View0 = ((profileViewModelIsSysabexUserGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read profileViewModel.isSysabexUser.getValue() ? View.GONE : View.VISIBLE
                    profileViewModelIsTurkcellUserGetValueInt0Int8View8View0 = ((profileViewModelIsSysabexUserGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (profileViewModel != null) {
                        // read profileViewModel.fullName
                        profileViewModelFullName = profileViewModel.getFullName();
                    }
                    // Each pass re-registers slot 2 against the current flow, replacing any
                    // observer on a flow from an earlier model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, profileViewModelFullName);


                    if (profileViewModelFullName != null) {
                        // read profileViewModel.fullName.getValue()
                        profileViewModelFullNameGetValue = profileViewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (profileViewModel != null) {
                        // read profileViewModel.isLoading
                        profileViewModelIsLoading = profileViewModel.isLoading();
                    }
                    // isLoading drives the root scroll view: the whole screen is hidden while
                    // loading is true and shown when it is false or absent.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, profileViewModelIsLoading);


                    if (profileViewModelIsLoading != null) {
                        // read profileViewModel.isLoading.getValue()
                        profileViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsLoading.getValue());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(profileViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read profileViewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                    profileViewModelIsLoadingGetValueBooleanVisibilityViewGone = ((profileViewModelIsLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (profileViewModel != null) {
                        // read profileViewModel.profileList
                        profileViewModelProfileList = profileViewModel.getProfileList();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, profileViewModelProfileList);


                    // A missing model, flow or value leaves the title null, and that null is then
                    // written to the text view.
                    if (profileViewModelProfileList != null) {
                        // read profileViewModel.profileList.getValue()
                        profileViewModelProfileListGetValue = profileViewModelProfileList.getValue();
                    }


                    if (profileViewModelProfileListGetValue != null) {
                        // read profileViewModel.profileList.getValue().getTitle()
                        profileViewModelProfileListGetValueTitle = profileViewModelProfileListGetValue.getTitle();
                    }
            }
        }
        // For example, if only isLoading emits, the bits are 0x10, and 0x10 & 0xc2 = 0, so section
        // visibility is left as it was.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.layoutProfileNonSysabexUser.getRoot().setVisibility(profileViewModelIsTurkcellUserGetValueInt0Int8View8View0);
            this.layoutProfileSysabexUser.getRoot().setVisibility(profileViewModelIsTurkcellUserGetValueInt2Int0View8View0);
        }
        // Runs only on a full rebind or a new model; later emissions from the model's flows do not
        // pass the model again.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model is passed only to the Sysabex include; the non-Sysabex include gets
            // no variable here.
            this.layoutProfileSysabexUser.setProfileViewModel(profileViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView0.setVisibility(profileViewModelIsLoadingGetValueBooleanVisibilityViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileName, profileViewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfilePlatinumPrivilege, profileViewModelProfileListGetValueTitle);
        }
        // The includes run after the parent has handed over the model, so the Sysabex section
        // binds with the current model in the same pass.
        executeBindingsOn(layoutProfileSysabexUser);
        executeBindingsOn(layoutProfileNonSysabexUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
