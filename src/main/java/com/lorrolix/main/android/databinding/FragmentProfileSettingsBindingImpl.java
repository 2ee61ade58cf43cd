/*
 * Keeps the profile settings views in step with two view models by tracking changes in one bit
 * mask and applying only the affected parts on each rebind pass. Setting a view model, a change in
 * one of the three Boolean LiveData toggles, or a new value in the profile list StateFlow sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask,
 * re-registers observers on whatever the view models currently return, and writes switch
 * backgrounds, state labels and the name text. Text keyed by fixed strings is written only after a
 * full invalidation. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lorrolix.main.android.R;
import com.lorrolix.main.mock.models.ProfileListResponseDTO;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 0x1 location, 0x2 notification, 0x4 activity recognition, 0x8 profile list, 0x10
 * profile view model, 0x20 settings view model, 0x40 full refresh.
 */
public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the view lookup has only this layout's views to map.
        sIncludes = null;
        // Maps view ids to slots 13 through 23 of the bindings array built in the public
        // constructor; slots 0 through 12 are filled by the base class mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_profile_bg, 13);
        sViewsWithIds.put(R.id.view_personal_information, 14);
        sViewsWithIds.put(R.id.image_view_profile_personal_information, 15);
        sViewsWithIds.put(R.id.image_view_profile_personal_information_next, 16);
        sViewsWithIds.put(R.id.view_profile_personal_information, 17);
        sViewsWithIds.put(R.id.image_view_profile_settings_notification, 18);
        sViewsWithIds.put(R.id.view_profile_settings_notification, 19);
        sViewsWithIds.put(R.id.image_view_profile_settings_location, 20);
        sViewsWithIds.put(R.id.view_profile_settings_location, 21);
        sViewsWithIds.put(R.id.image_view_profile_settings_health, 22);
        sViewsWithIds.put(R.id.view_profile_settings_health, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Called for observer slot 0; a change in the location LiveData marks bit 0x1 so the next pass
     * redraws only the location switch and label.
     */
    private boolean onChangeProfileSettingsViewModelIsLocationEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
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
    /**
     * Observer slot 1; marks bit 0x2 for the notification switch and label.
     */
    private boolean onChangeProfileSettingsViewModelIsNotificationEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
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
    /**
     * Observer slot 2; marks bit 0x4, which drives the views named Health, not a separate activity
     * view.
     */
    private boolean onChangeProfileSettingsViewModelIsActivityRecognitionEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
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
     * Observer slot 3; a new StateFlow value marks bit 0x8 so the name text is recomputed.
     */
    private boolean onChangeProfileViewModelProfileList(StateFlow<ProfileListResponseDTO> profileListFlow, int fieldId) {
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

    /**
     * Builds a 24-slot array of views found under root, and the private constructor reads every
     * index from 0 to 23.
     */
    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observer slots, matching the four cases in onFieldChange.
     */
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the twelve views that binding expressions write to,
        // once they have been located.
        this.mboundView0.setTag(null);
        this.switchProfileSettingsHealth.setTag(null);
        this.switchProfileSettingsLocation.setTag(null);
        this.switchProfileSettingsNotification.setTag(null);
        this.textViewLogOut.setTag(null);
        this.textViewProfilePersonalInformationName.setTag(null);
        this.textViewProfilePersonalInformationTitle.setTag(null);
        this.textViewProfileSettingsHealthState.setTag(null);
        this.textViewProfileSettingsHealthTitle.setTag(null);
        this.textViewProfileSettingsLocationState.setTag(null);
        this.textViewProfileSettingsLocationTitle.setTag(null);
        this.textViewProfileSettingsNotificationState.setTag(null);
        this.textViewProfileSettingsNotificationTitle.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Must run after the fields are set, because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, leaving 0x40, the one bit every
                // block in executeBindings tests, so a full pass runs.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass instead of running it now.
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
        if (15 == variableId) {
            setProfileViewModel((com.lorrolix.main.viewmodel.ProfileViewModel) variable);
        }
        else if (14 == variableId) {
            setProfileSettingsViewModel((com.lorrolix.main.viewmodel.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model even when null; a null model later makes the name text null.
     */
    public void setProfileViewModel(@Nullable com.lorrolix.main.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x58 only, so this redraws the name text but not the
            // toggles.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners that variable 15 changed before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setProfileSettingsViewModel(@Nullable com.lorrolix.main.viewmodel.ProfileSettingsViewModel ProfileSettingsViewModel) {
        // Bit 0x20 below is part of masks 0x64, 0x61 and 0x62, so setting this model redraws all
        // three toggles but not the name.
        this.mProfileSettingsViewModel = ProfileSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileSettingsViewModelIsLocationEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProfileSettingsViewModelIsNotificationEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeProfileSettingsViewModelIsActivityRecognitionEnabled((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeProfileViewModelProfileList((StateFlow) object, fieldId);
        }
        // A slot outside 0 to 3 marks nothing and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock; a change that arrives during this pass sets a
        // fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData profileSettingsViewModelIsActivityRecognitionEnabled = null;
        java.lang.Boolean activityRecognitionEnabledValue = null;
        boolean activityRecognitionEnabled = false;
        java.lang.String activityRecognitionStateText = null;
        android.graphics.drawable.Drawable activityRecognitionSwitchBackground = null;
        androidx.lifecycle.LiveData profileSettingsViewModelIsLocationEnabled = null;
        java.lang.Boolean locationEnabledValue = null;
        boolean locationEnabled = false;
        java.lang.String locationStateText = null;
        android.graphics.drawable.Drawable locationSwitchBackground = null;
        androidx.lifecycle.LiveData profileSettingsViewModelIsNotificationEnabled = null;
        java.lang.Boolean notificationEnabledValue = null;
        boolean notificationEnabled = false;
        java.lang.String notificationStateText = null;
        android.graphics.drawable.Drawable notificationSwitchBackground = null;
        StateFlow<ProfileListResponseDTO> profileViewModelProfileList = null;
        ProfileListResponseDTO profileViewModelProfileListValue = null;
        java.lang.String profileViewModelProfileListMsisdn = null;
        // Reads both view models once so the whole pass works with one consistent pair.
        com.lorrolix.main.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        com.lorrolix.main.viewmodel.ProfileSettingsViewModel profileSettingsViewModel = mProfileSettingsViewModel;

        // Mask 0x64 is 0x40, 0x20 and 0x4: a full refresh, a new settings model, or a change in
        // the activity-recognition LiveData.
        if ((dirtyFlags & 0x64L) != 0) {



                // read profileSettingsViewModel.isActivityRecognitionEnabled()
                profileSettingsViewModelIsActivityRecognitionEnabled = (profileSettingsViewModel != null) ? profileSettingsViewModel.isActivityRecognitionEnabled() : null;
                // Registering on each pass moves the slot 2 observer to the LiveData the current
                // model returns, or drops it when that is null.
                updateLiveDataRegistration(2, profileSettingsViewModelIsActivityRecognitionEnabled);


                // read profileSettingsViewModel.isActivityRecognitionEnabled().getValue()
                activityRecognitionEnabledValue = (profileSettingsViewModelIsActivityRecognitionEnabled != null) ? (java.lang.Boolean) profileSettingsViewModelIsActivityRecognitionEnabled.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(profileSettingsViewModel.isActivityRecognitionEnabled().getValue())
                activityRecognitionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(activityRecognitionEnabledValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(activityRecognitionEnabled) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? "Açık" : "Kapalı"
                activityRecognitionStateText = ((activityRecognitionEnabled) ? ("Açık") : ("Kapalı"));

                // read profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
                activityRecognitionSwitchBackground = ((activityRecognitionEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsHealth.getContext(), R.drawable.ic_profile_settings_switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsHealth.getContext(), R.drawable.ic_profile_settings_switch_off)));
        }
        // Mask 0x61 is 0x40, 0x20 and 0x1. A null model gives a null LiveData and a null value;
        // safeUnbox turns that into false, so the switch shows the off drawable and the false
        // label.
        if ((dirtyFlags & 0x61L) != 0) {



                // read profileSettingsViewModel.isLocationEnabled()
                profileSettingsViewModelIsLocationEnabled = (profileSettingsViewModel != null) ? profileSettingsViewModel.isLocationEnabled() : null;
                // Slot 0 must match the case in onFieldChange that marks bit 0x1.
                updateLiveDataRegistration(0, profileSettingsViewModelIsLocationEnabled);


                // read profileSettingsViewModel.isLocationEnabled().getValue()
                locationEnabledValue = (profileSettingsViewModelIsLocationEnabled != null) ? (java.lang.Boolean) profileSettingsViewModelIsLocationEnabled.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(profileSettingsViewModel.isLocationEnabled().getValue())
                locationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(locationEnabledValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(locationEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read profileSettingsViewModel.isLocationEnabled().getValue() ? "Açık" : "Kapalı"
                locationStateText = ((locationEnabled) ? ("Açık") : ("Kapalı"));

                // read profileSettingsViewModel.isLocationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
                locationSwitchBackground = ((locationEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsLocation.getContext(), R.drawable.ic_profile_settings_switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsLocation.getContext(), R.drawable.ic_profile_settings_switch_off)));
        }
        // Mask 0x62 is 0x40, 0x20 and 0x2. For example a notification LiveData holding true yields
        // the first label and the switch_on drawable.
        if ((dirtyFlags & 0x62L) != 0) {



                // read profileSettingsViewModel.isNotificationEnabled()
                profileSettingsViewModelIsNotificationEnabled = (profileSettingsViewModel != null) ? profileSettingsViewModel.isNotificationEnabled() : null;
                // Slot 1 must match the case in onFieldChange that marks bit 0x2.
                updateLiveDataRegistration(1, profileSettingsViewModelIsNotificationEnabled);


                // read profileSettingsViewModel.isNotificationEnabled().getValue()
                notificationEnabledValue = (profileSettingsViewModelIsNotificationEnabled != null) ? (java.lang.Boolean) profileSettingsViewModelIsNotificationEnabled.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(profileSettingsViewModel.isNotificationEnabled().getValue())
                notificationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(notificationEnabledValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(notificationEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read profileSettingsViewModel.isNotificationEnabled().getValue() ? "Açık" : "Kapalı"
                notificationStateText = ((notificationEnabled) ? ("Açık") : ("Kapalı"));

                // read profileSettingsViewModel.isNotificationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
                notificationSwitchBackground = ((notificationEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsNotification.getContext(), R.drawable.ic_profile_settings_switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchProfileSettingsNotification.getContext(), R.drawable.ic_profile_settings_switch_off)));
        }
        // Mask 0x58 is 0x40, 0x10 and 0x8: a full refresh, a new profile model, or a new profile
        // list value.
        if ((dirtyFlags & 0x58L) != 0) {


                // read profileViewModel.getProfileList()
                profileViewModelProfileList = (profileViewModel != null) ? profileViewModel.getProfileList() : null;
                // Uses the StateFlow registration rather than the LiveData one, since
                // getProfileList returns a StateFlow; slot 3 must match onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, profileViewModelProfileList);


                // read profileViewModel.getProfileList().getValue()
                profileViewModelProfileListValue = (profileViewModelProfileList != null) ? profileViewModelProfileList.getValue() : null;


                // read profileViewModel.getProfileList().getValue().getMsisdn()
                profileViewModelProfileListMsisdn = (profileViewModelProfileListValue != null) ? profileViewModelProfileListValue.getMsisdn() : null;
        }
        // Writes use the same masks as the reads above, so each view gets a value computed in this
        // pass.
        if ((dirtyFlags & 0x64L) != 0) {

            // The drawable was loaded with this switch's own context, so it follows that view's
            // theme.
            this.switchProfileSettingsHealth.setBackground(activityRecognitionSwitchBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileSettingsHealthState, activityRecognitionStateText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.switchProfileSettingsLocation.setBackground(locationSwitchBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileSettingsLocationState, locationStateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.switchProfileSettingsNotification.setBackground(notificationSwitchBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileSettingsNotificationState, notificationStateText);
        }
        // Only a full refresh writes these titles; setting a view model or a LiveData change
        // leaves them untouched.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each call hands a view and a fixed key string to the cmsText extension.
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewLogOut, "profile.personal.logout");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewProfilePersonalInformationTitle, "profile.personal.settings.menu.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewProfileSettingsHealthTitle, "profile.personal.health.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewProfileSettingsLocationTitle, "profile.personal.location.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewProfileSettingsNotificationTitle, "profile.personal.notification.title");
        }
        // Shows the msisdn from the current profile list value as the personal information name.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfilePersonalInformationName, profileViewModelProfileListMsisdn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileSettingsViewModel.isLocationEnabled()
        flag 1 (0x2L): profileSettingsViewModel.isNotificationEnabled()
        flag 2 (0x4L): profileSettingsViewModel.isActivityRecognitionEnabled()
        flag 3 (0x8L): profileViewModel.getProfileList()
        flag 4 (0x10L): profileViewModel
        flag 5 (0x20L): profileSettingsViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): profileSettingsViewModel.isNotificationEnabled().getValue() ? "Açık" : "Kapalı"
        flag 8 (0x100L): profileSettingsViewModel.isNotificationEnabled().getValue() ? "Açık" : "Kapalı"
        flag 9 (0x200L): profileSettingsViewModel.isLocationEnabled().getValue() ? "Açık" : "Kapalı"
        flag 10 (0x400L): profileSettingsViewModel.isLocationEnabled().getValue() ? "Açık" : "Kapalı"
        flag 11 (0x800L): profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? "Açık" : "Kapalı"
        flag 12 (0x1000L): profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? "Açık" : "Kapalı"
        flag 13 (0x2000L): profileSettingsViewModel.isLocationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
        flag 14 (0x4000L): profileSettingsViewModel.isLocationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
        flag 15 (0x8000L): profileSettingsViewModel.isNotificationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
        flag 16 (0x10000L): profileSettingsViewModel.isNotificationEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
        flag 17 (0x20000L): profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
        flag 18 (0x40000L): profileSettingsViewModel.isActivityRecognitionEnabled().getValue() ? @drawable/ic_profile_settings_switch_on : @drawable/ic_profile_settings_switch_off
    flag mapping end*/
}
