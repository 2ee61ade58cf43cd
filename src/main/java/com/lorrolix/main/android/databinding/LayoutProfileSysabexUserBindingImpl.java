/*
 * Binds the profile section layout to a ProfileViewModel. Five of the view model's StateFlows
 * (bill amount text, balance error, remaining TL error, invoice-service failure and profile list)
 * drive the text and visibility of the bill, balance-error and remaining views. One included
 * no-data layout is bound alongside them. Setting the view model, or any observed flow emitting,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, re-reads only the flows whose bits are set, re-registers each flow in its local field slot
 * so later emissions reach onFieldChange, and writes the results to the views. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this one, and it is rebound at the end of every pass.
 */
package com.lorrolix.main.android.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrolix.main.android.R;
import com.lorrolix.main.mock.models.ProfileListResponseDTO;
import com.lorrolix.main.viewmodel.ProfileViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Bits of mDirtyFlags: 0x1 billAmountText, 0x2 invoceServiceFail, 0x4 balanceError, 0x8 the
 * included layout, 0x10 remainingTLError, 0x20 profileList, 0x40 the profileViewModel variable,
 * 0x80 full invalidation. Each mask tested in executeBindings combines 0x80 and 0x40 with the bits
 * of the flows that section reads, for example 0xd2 = 0x80 | 0x40 | 0x10 | 0x2.
 */
public class LayoutProfileSysabexUserBindingImpl extends LayoutProfileSysabexUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots; view slot 1 (the remaining privileges ConstraintLayout)
        // hosts the included item_profile_remaining_no_data_list layout, whose binding is stored
        // in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"item_profile_remaining_no_data_list"},
            new int[] {10},
            new int[] {R.layout.item_profile_remaining_no_data_list});
        // Views listed here are located by resource id rather than by binding tag, and land in
        // slots 9 and 11 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_contact_us_sysabex, 9);
        sViewsWithIds.put(R.id.layout_profile_privileges_bills, 11);
        sViewsWithIds.put(R.id.image_view_bills_receipt, 12);
        sViewsWithIds.put(R.id.layout_profile_privileges_recommended_tariff, 13);
        sViewsWithIds.put(R.id.recycler_view_special, 14);
        sViewsWithIds.put(R.id.indicator_special, 15);
    }
    /**
     * Root ConstraintLayout from slot 0; the base constructor does not take it, so it is held only
     * here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProfileSysabexUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutProfileSysabexUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field slots, matching localFieldIds 0 to 5 in
        // onFieldChange. Slot 9 may be absent from the layout, in which case the contact-us
        // binding is null; otherwise it is bound straight from that view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (me.relex.circleindicator.CircleIndicator2) bindings[5]
            , (me.relex.circleindicator.CircleIndicator2) bindings[15]
            , (bindings[9] != null) ? com.lorrolix.main.android.databinding.LayoutContactUsBoxBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorrolix.main.android.databinding.ItemProfileRemainingNoDataListBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found by tag (slots 0 to 8) have their tags reset once mapped; the
        // id-located views keep theirs.
        this.indicatorRemaining.setTag(null);
        this.layoutProfilePrivilegesRemaining.setTag(null);
        // Registers the included binding as a child of this one before the first rebind is
        // requested.
        setContainedBinding(this.layoutProfileRemainingNoDataList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewRemaining.setTag(null);
        this.textViewBalanceError.setTag(null);
        this.textViewBalanceErrorTitle.setTag(null);
        this.textViewBillError.setTag(null);
        this.textViewBillsAmount.setTag(null);
        this.textViewBillsTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x80 is in every mask
                // executeBindings tests, except the one for the included-layout bit 0x8; it is
                // also the only bit that re-applies the fixed balance-error texts.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so it fully rebinds when executeBindingsOn
        // runs at the end of the next pass.
        layoutProfileRemainingNoDataList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own bits are
        // all clear.
        if (layoutProfileRemainingNoDataList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this binding accepts; it is routed to setProfileViewModel,
        // and any other id returns false without changing state.
        if (15 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        // The reference is stored before bit 0x40 is set, so the rebind that requestRebind
        // schedules reads the new model. 0x40 makes every flow section re-run but not the fixed
        // balance-error texts, which are tied to 0x80 alone.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding observes its data with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfileRemainingNoDataList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered in: 0 billAmountText, 1
        // invoceServiceFail, 2 balanceError, 3 the included binding, 4 remainingTLError, 5
        // profileList. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelBillAmountText((StateFlow<SpannedString>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelInvoceServiceFail((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelBalanceError((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutProfileRemainingNoDataList((com.lorrolix.main.android.databinding.ItemProfileRemainingNoDataListBinding) object, fieldId);
            case 4 :
                return onChangeProfileViewModelRemainingTLError((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeProfileViewModelProfileList((StateFlow<ProfileListResponseDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it sets its own dirty bit (here 0x1) under the lock
     * and returns true. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeProfileViewModelBillAmountText(StateFlow<SpannedString> ProfileViewModelBillAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileViewModelInvoceServiceFail(StateFlow<Boolean> ProfileViewModelInvoceServiceFail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileViewModelBalanceError(StateFlow<Boolean> ProfileViewModelBalanceError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which no recompute mask in executeBindings includes; the included binding is
     * rebound by executeBindingsOn on every pass regardless.
     */
    private boolean onChangeLayoutProfileRemainingNoDataList(com.lorrolix.main.android.databinding.ItemProfileRemainingNoDataListBinding LayoutProfileRemainingNoDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileViewModelRemainingTLError(StateFlow<Boolean> ProfileViewModelRemainingTLError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileViewModelProfileList(StateFlow<ProfileListResponseDTO> ProfileViewModelProfileList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so an emission arriving mid-pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are what the views receive when profileViewModel is null: null bill text, false
        // booleans, and visibilities of 0 (View.VISIBLE).
        SpannedString profileViewModelBillAmountTextGet = null;
        boolean profileViewModelInvoceServiceFailGet = false;
        java.lang.String profileViewModelProfileListIsPrepaidErrorMsg = null;
        boolean profileViewModelRemainingTLErrorGet = false;
        int billErrorVisibility = 0;
        int remainingVisibility = 0;
        java.lang.String profileViewModelProfileListIsPrepaidTitle = null;
        int balanceErrorVisibility = 0;
        int billsAmountVisibility = 0;
        // the bill error shows on a remaining TL error or a failed invoice service
        boolean showBillError = true;
        ProfileViewModel profileViewModel = mProfileViewModel;

        // 0xf7 is every low bit except 0x8, so a change in the included layout alone skips all
        // recomputation.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<SpannedString> profileViewModelBillAmountText = null;
                if (profileViewModel != null) {
                    // read profileViewModel.billAmountText
                    profileViewModelBillAmountText = profileViewModel.getBillAmountText();
                }
                // Registering slot 0 (even with null) swaps the observed flow, so later emissions
                // call onFieldChange(0, ...) and set 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profileViewModelBillAmountText);
                if (profileViewModelBillAmountText != null) {
                    // read profileViewModel.billAmountText.getValue()
                    profileViewModelBillAmountTextGet = profileViewModelBillAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<Boolean> profileViewModelBalanceError = null;
                if (profileViewModel != null) {
                    // read profileViewModel.balanceError
                    profileViewModelBalanceError = profileViewModel.getBalanceError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, profileViewModelBalanceError);
                // safeUnbox turns a missing flow or null value into false.
                boolean profileViewModelBalanceErrorGet = ViewDataBinding.safeUnbox(profileViewModelBalanceError != null ? profileViewModelBalanceError.getValue() : null);
                // Branch outcomes are recorded in high bits of the local copy. Of these, only
                // 0x40000 is tested later.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(profileViewModelBalanceErrorGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: balanceError true gives balanceErrorVisibility 0 and
                // remainingVisibility 4 (View.INVISIBLE), so the error texts show and the
                // remaining list and indicator hide. False gives the reverse.
                if(profileViewModelBalanceErrorGet) {
                        balanceErrorVisibility = 0;
                }
                else {
                        balanceErrorVisibility = 4;
                }
                if(profileViewModelBalanceErrorGet) {
                        remainingVisibility = 4;
                }
                else {
                        remainingVisibility = 0;
                }
            }
            // The mask includes 0x2 as well as 0x10 because bill-error visibility depends on
            // invoceServiceFail too, and that flow is read only after this block decides whether
            // it is needed.
            if ((dirtyFlags & 0xd2L) != 0) {
                StateFlow<Boolean> profileViewModelRemainingTLError = null;
                if (profileViewModel != null) {
                    // read profileViewModel.remainingTLError
                    profileViewModelRemainingTLError = profileViewModel.getRemainingTLError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, profileViewModelRemainingTLError);
                profileViewModelRemainingTLErrorGet = ViewDataBinding.safeUnbox(profileViewModelRemainingTLError != null ? profileViewModelRemainingTLError.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(profileViewModelRemainingTLErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x40000 is set only when remainingTLError is false, and it is the condition that
                // lets the invoice-failure flow be read below.
                if((dirtyFlags & 0xd2L) != 0) {
                    if(profileViewModelRemainingTLErrorGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // With a remaining TL error, the bills amount becomes 4 (View.INVISIBLE);
                // otherwise it keeps its default of 0.
                if((dirtyFlags & 0xd0L) != 0 && profileViewModelRemainingTLErrorGet) {
                        billsAmountVisibility = 4;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    StateFlow<ProfileListResponseDTO> profileViewModelProfileList = null;
                    if (profileViewModel != null) {
                        // read profileViewModel.profileList
                        profileViewModelProfileList = profileViewModel.getProfileList();
                    }
                    // Slot 5 is registered even when the view model is null, which clears any
                    // earlier observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, profileViewModelProfileList);
                    ProfileListResponseDTO profileViewModelProfileListGetGet = null;
                    if (profileViewModelProfileList != null) {
                        // read profileViewModel.profileList.getValue()
                        profileViewModelProfileListGetGet = profileViewModelProfileList.getValue();
                    }
                    // read profileViewModel.profileList.getValue().isPrepaid
                    boolean profileViewModelProfileListGetIsPrepaid = ViewDataBinding.safeUnbox(profileViewModelProfileListGetGet != null ? profileViewModelProfileListGetGet.isPrepaid() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(profileViewModelProfileListGetIsPrepaid) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Example: isPrepaid true selects "tlstatu.error.msg" and "tlstatu.title";
                    // false, including a null profile list, selects "bill.error.msg" and
                    // "bill.dash.title".
                    profileViewModelProfileListIsPrepaidErrorMsg = profileViewModelProfileListGetIsPrepaid ? "tlstatu.error.msg" : "bill.error.msg";
                    profileViewModelProfileListIsPrepaidTitle = profileViewModelProfileListGetIsPrepaid ? "tlstatu.title" : "bill.dash.title";
            }
        }
        // Runs only when remainingTLError was false in this pass. When it is true, the bill error
        // shows regardless, so invoceServiceFail is neither read nor registered.
        if ((dirtyFlags & 0x40000L) != 0) {
            StateFlow<Boolean> profileViewModelInvoceServiceFail = null;
            if (profileViewModel != null) {
                // read profileViewModel.invoceServiceFail
                profileViewModelInvoceServiceFail = profileViewModel.getInvoceServiceFail();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, profileViewModelInvoceServiceFail);
            profileViewModelInvoceServiceFailGet = ViewDataBinding.safeUnbox(profileViewModelInvoceServiceFail != null ? profileViewModelInvoceServiceFail.getValue() : null);
        }

        // Example: remaining error false and invoice failure false leave showBillError false,
        // giving billErrorVisibility 4. Either flag true keeps it true and the visibility stays at
        // 0.
        if ((dirtyFlags & 0xd2L) != 0) {
            if(!profileViewModelRemainingTLErrorGet) {
                    showBillError = profileViewModelInvoceServiceFailGet;
            }
            if((dirtyFlags & 0xd2L) != 0) {
                if(showBillError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if(!showBillError) {
                    billErrorVisibility = 4;
            }
        }
        // Balance visibilities are written only when the balance flow, the view model or a full
        // invalidation marked them.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.indicatorRemaining.setVisibility(remainingVisibility);
            this.recyclerViewRemaining.setVisibility(remainingVisibility);
            this.textViewBalanceError.setVisibility(balanceErrorVisibility);
            this.textViewBalanceErrorTitle.setVisibility(balanceErrorVisibility);
        }
        // The balance-error texts use fixed keys, so they are set only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewBalanceError, "balance.error.msg");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewBalanceErrorTitle, "balance.error.msg.title");
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            this.textViewBillError.setVisibility(billErrorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both keys come from the isPrepaid choice made in the profile-list section, which the
            // same mask guards.
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewBillError, profileViewModelProfileListIsPrepaidErrorMsg);
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewBillsTitle, profileViewModelProfileListIsPrepaidTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The view model's SpannedString goes straight to the bills amount text view, or null
            // when unavailable.
            TextViewBindingAdapter.setText(this.textViewBillsAmount, profileViewModelBillAmountTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textViewBillsAmount.setVisibility(billsAmountVisibility);
        }
        // The included layout is rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutProfileRemainingNoDataList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
