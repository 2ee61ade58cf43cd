/*
 * Keeps the navigation bar's views in step with two LiveData values of MainActivityViewModel: the
 * bar type and the current screen. Setting the view model, invalidating, or a LiveData change ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers observers on the LiveData the current model returns, and derives and writes every
 * visibility, drawable, text key and padding. Bits 0x1 and 0x2 mark the bar type and the screen,
 * 0x4 a new model and 0x8 a full invalidation; higher bits record which branch each condition
 * took, so later steps evaluate only the operands they need.
 */
package com.lorrolix.main.android.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrolix.main.android.BR;
import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;
import com.lorrolix.main.model.CurrentScreen;
import com.lorrolix.main.model.NavBarType;
import com.lorrolix.main.viewmodel.MainActivityViewModel;

public class NavigationBarBindingImpl extends NavigationBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that no expression updates, imageViewProfileEdit and barrier, to
        // slots 11 and 12 of the array that mapBindings fills, so they can be found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProfileEdit, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 13-slot array before delegating; the count must cover
        // the highest slot used, 12, and slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange and
        // updateLiveDataRegistration use; each cast relies on its slot holding the view type of
        // that parameter.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on every view that executeBindings writes to; barrier and
        // imageViewProfileEdit are not touched here because no expression writes to them.
        this.editTextSearch.setTag(null);
        this.imageViewHeader.setTag(null);
        this.imageViewLeft.setTag(null);
        this.imageViewMid.setTag(null);
        this.imageViewProfile.setTag(null);
        this.imageViewProfileCover.setTag(null);
        this.imageViewRight.setTag(null);
        this.imageViewRightClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCenter.setTag(null);
        this.textViewRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits, including the all-ones
                // start value; 0x8 alone is enough because it lies inside every gating mask, 0xd,
                // 0xe and 0xf.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, the all-ones start value
            // included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id that setMainActivityViewModel announces;
        // any other id returns false and changes nothing.
        if (11 == variableId) {
            setMainActivityViewModel((com.lorrolix.main.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityViewModel(@Nullable com.lorrolix.main.viewmodel.MainActivityViewModel MainActivityViewModel) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // already sees the new model.
        this.mMainActivityViewModel = MainActivityViewModel;
        synchronized(this) {
            // 0x4 lies in every gating mask, so a new model recomputes both the bar-type and the
            // screen outputs and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar-type LiveData and 1 is the current-screen LiveData, matching
        // the ids passed to updateLiveDataRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityViewModelNavBarTypeLiveData((androidx.lifecycle.MutableLiveData<com.lorrolix.main.model.NavBarType>) object, fieldId);
            case 1 :
                return onChangeMainActivityViewModelCurrenScreenLiveData((androidx.lifecycle.MutableLiveData<com.lorrolix.main.model.CurrentScreen>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainActivityViewModelNavBarTypeLiveData(androidx.lifecycle.MutableLiveData<com.lorrolix.main.model.NavBarType> MainActivityViewModelNavBarTypeLiveData, int fieldId) {
        // Only a whole-value change counts; its bit 0x1 lies in 0xd and 0xf but not in 0xe, so the
        // bar-type outputs and the left image refresh while the padding does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainActivityViewModelCurrenScreenLiveData(androidx.lifecycle.MutableLiveData<com.lorrolix.main.model.CurrentScreen> MainActivityViewModelCurrenScreenLiveData, int fieldId) {
        // 0x2 lies in 0xe and 0xf only, so a screen change refreshes the bottom padding and the
        // left image's visibility but none of the bar-type outputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while the views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if the setter runs meanwhile.
        MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
        boolean navBarTypeIsNull;
        Drawable imageViewRightDrawable;
        Drawable imageViewLeftDrawable;
        boolean navBarTypeIsCurved;
        Drawable imageViewHeaderBackground;
        int chatbotIdleVisibility;
        CurrentScreen currentScreen;
        boolean navBarTypeIsChatbotIdle;
        boolean navBarTypeIsSearch;
        String searchHintKey;
        int curvedVisibility;
        float bottomPadding;
        int searchVisibility;
        String cancelTextKey;
        LiveData mainActivityViewModelCurrenScreenLiveData;
        String chatbotTitleKey;
        int backgroundColor;
        LiveData mainActivityViewModelNavBarTypeLiveData;
        NavBarType navBarType;

        // Any input bit means the bar type must be read, since the left image's visibility
        // combines it with the screen.
        if ((dirtyFlags & 0xfL) != 0) {
            if (mainActivityViewModel != null) {
                mainActivityViewModelNavBarTypeLiveData = mainActivityViewModel.getNavBarTypeLiveData();
            } else {
                mainActivityViewModelNavBarTypeLiveData = null;
            }
            // Pointing local field 0 at the model's current LiveData keeps onFieldChange tied to
            // the right source after the model is replaced; a null model registers null.
            updateLiveDataRegistration(0, mainActivityViewModelNavBarTypeLiveData);
            if (mainActivityViewModelNavBarTypeLiveData != null) {
                navBarType = (NavBarType) mainActivityViewModelNavBarTypeLiveData.getValue();
            } else {
                navBarType = null;
            }

            // On a screen-only change (0x2) this takes the else branch; its placeholders are never
            // written, because the apply block uses the same 0xd mask.
            if ((dirtyFlags & 0xdL) != 0) {
                navBarTypeIsChatbotIdle = navBarType == NavBarType.CHATBOT_IDLE;
                boolean navBarTypeIsNotSearch = navBarType != NavBarType.SEARCH;
                navBarTypeIsNull = navBarType == null;
                navBarTypeIsSearch = navBarType == NavBarType.SEARCH;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (navBarTypeIsChatbotIdle) {
                            dirtyFlags |= 0x800000L | 0x8000000L | 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x4000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (navBarTypeIsNotSearch) {
                            dirtyFlags |= 0x8000L | 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (navBarTypeIsNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The branch bits feed the lazy checks further down; for example, 0x1000, set when
                // the type is not SEARCH, later gates reading the chatbot switch.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (navBarTypeIsSearch) {
                            dirtyFlags |= 0x20L | 0x800L | 0x2000L | 0x80000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x400L | 0x1000L | 0x40000L | 0x100000000L;
                    }
                }
                // The chatbot title, the close icon and the centre text belong to CHATBOT_IDLE
                // only; the cancel text, the search hint and the right-hand text belong to SEARCH
                // only.
                chatbotTitleKey = navBarTypeIsChatbotIdle ? "chatbot.assistant.title" : "";
                chatbotIdleVisibility = navBarTypeIsChatbotIdle ? View.VISIBLE : View.GONE;
                // The root turns white in CHATBOT_IDLE and transparent otherwise, with the color
                // resolved against the root's context.
                backgroundColor = getColorFromResource(mboundView0,
                        navBarTypeIsChatbotIdle ? R.color.white : R.color.color_transparent);
                // Outside SEARCH the right icon is the chatbot outline and the left icon the back
                // arrow; in SEARCH they become the microphone and the search icon.
                imageViewRightDrawable = ContextCompat.getDrawable(imageViewRight.getContext(),
                        navBarTypeIsNotSearch ? R.drawable.icon_chatbot_line : R.drawable.ic_mic);
                imageViewLeftDrawable = ContextCompat.getDrawable(imageViewLeft.getContext(),
                        navBarTypeIsNotSearch ? R.drawable.ic_back : R.drawable.ic_search);
                cancelTextKey = navBarTypeIsSearch ? "search.page.cancelbutton" : "";
                searchHintKey = navBarTypeIsSearch ? "platinum.search.text" : "";
                searchVisibility = navBarTypeIsSearch ? View.VISIBLE : View.GONE;
            }
            else {
                imageViewRightDrawable = null;
                imageViewLeftDrawable = null;
                cancelTextKey = null;
                chatbotTitleKey = null;
                searchHintKey = null;
                navBarTypeIsSearch = false;
                navBarTypeIsChatbotIdle = false;
                backgroundColor = 0;
                navBarTypeIsNull = false;
                chatbotIdleVisibility = 0;
                searchVisibility = 0;
            }

            // Computed outside the 0xd branch because the left image's visibility, gated by 0xf,
            // still needs it on a screen-only change.
            navBarTypeIsCurved = navBarType == NavBarType.CURVED;
            if ((dirtyFlags & 0xfL) != 0) {
                if (navBarTypeIsCurved) {
                        // 0x20000 marks CURVED, so the later check for the HOME screen runs only
                        // then; outside CURVED the left image is never hidden.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (navBarTypeIsCurved) {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x20000000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x10000000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                imageViewHeaderBackground = ContextCompat.getDrawable(imageViewHeader.getContext(),
                        navBarTypeIsCurved ? R.drawable.bg_nav_bar_curved : R.drawable.bg_nav_bar_flat);
                // The profile image and its cover show only in CURVED, which also selects the
                // curved header background.
                curvedVisibility = navBarTypeIsCurved ? View.VISIBLE : View.GONE;
            }
            else {
                imageViewHeaderBackground = null;
                curvedVisibility = 0;
            }

            // The screen LiveData is read and re-registered only when 0x2, 0x4 or 0x8 is set; a
            // bar-type-only change skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mainActivityViewModel != null) {
                    mainActivityViewModelCurrenScreenLiveData = mainActivityViewModel.getCurrenScreenLiveData();
                } else {
                    mainActivityViewModelCurrenScreenLiveData = null;
                }
                updateLiveDataRegistration(1, mainActivityViewModelCurrenScreenLiveData);
                if (mainActivityViewModelCurrenScreenLiveData != null) {
                    currentScreen = (CurrentScreen) mainActivityViewModelCurrenScreenLiveData.getValue();
                } else {
                    currentScreen = null;
                }
                boolean currentScreenIsProfile = currentScreen == CurrentScreen.PROFILE;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (currentScreenIsProfile) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // PROFILE gets padding_medium at the bottom; every other screen, a null one
                // included, gets no_padding.
                bottomPadding = mboundView0.getResources().getDimension(
                        currentScreenIsProfile ? R.dimen.padding_medium : R.dimen.no_padding);
            }
            else {
                bottomPadding = 0.0f;
                currentScreen = null;
                mainActivityViewModelCurrenScreenLiveData = null;
            }
        }
        else {
            // With no input bit set, every output keeps a placeholder and no view is written,
            // because each apply block below is gated by an input mask.
            chatbotTitleKey = null;
            imageViewHeaderBackground = null;
            searchHintKey = null;
            imageViewRightDrawable = null;
            imageViewLeftDrawable = null;
            cancelTextKey = null;
            mainActivityViewModelCurrenScreenLiveData = null;
            currentScreen = null;
            mainActivityViewModelNavBarTypeLiveData = null;
            navBarType = null;
            backgroundColor = 0;
            bottomPadding = 0.0f;
            curvedVisibility = 0;
            chatbotIdleVisibility = 0;
            searchVisibility = 0;
            navBarTypeIsSearch = false;
            navBarTypeIsChatbotIdle = false;
            navBarTypeIsNull = false;
            navBarTypeIsCurved = false;
        }

        int imageViewMidVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // The middle icon hides in SEARCH and CHATBOT_IDLE and shows for every other type,
            // null included.
            boolean imageViewMidHidden = navBarTypeIsSearch || navBarTypeIsChatbotIdle;
            if ((dirtyFlags & 0xdL) != 0) {
                if (imageViewMidHidden) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            imageViewMidVisibility = imageViewMidHidden ? View.GONE : View.VISIBLE;
        }
        else {
            imageViewMidVisibility = 0;
        }

        boolean chatbotSwitchOff;
        boolean navBarTypeIsNone;
        boolean currentScreenIsHome;
        boolean navBarTypeIsIdle;
        Drawable imageViewMidDrawable;
        // The mask joins the branch bits that make a lazy operand below necessary: not SEARCH
        // (0x1000), CURVED (0x20000), not CURVED (0x1000000, 0x10000000000) and a non-null type
        // (0x400000000).
        if ((dirtyFlags & 0x10401021000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                // With no model the switch counts as off, so chatbotSwitchOff is true; 0x80000000
                // then asks for the TYPING check below.
                chatbotSwitchOff = !(mainActivityViewModel != null ? mainActivityViewModel.getChatbotVisibilityConnectSwitch() : false);
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (chatbotSwitchOff) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            else {
                chatbotSwitchOff = false;
            }

            if ((dirtyFlags & 0x10401000000L) != 0) {
                // Reads the bar type again so the operands here see the LiveData's current value;
                // with no model, the earlier LiveData reference is reused.
                mainActivityViewModelNavBarTypeLiveData = mainActivityViewModel != null
                        ? mainActivityViewModel.getNavBarTypeLiveData() : mainActivityViewModelNavBarTypeLiveData;
                updateLiveDataRegistration(0, mainActivityViewModelNavBarTypeLiveData);
                if (mainActivityViewModelNavBarTypeLiveData != null) {
                    navBarType = (NavBarType) mainActivityViewModelNavBarTypeLiveData.getValue();
                }
                // NONE is tested only after the type was seen as non-null (0x400000000), so a null
                // type is handled by navBarTypeIsNull instead.
                navBarTypeIsNone = (dirtyFlags & 0x400000000L) != 0 && navBarType == NavBarType.NONE;
                if ((dirtyFlags & 0x1000000L) != 0) {
                    boolean navBarTypeIsTyping = navBarType == NavBarType.TYPING;
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (navBarTypeIsTyping) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // Outside CURVED the middle icon is a cross while TYPING and the search icon
                    // otherwise; for CURVED it is set to the search icon further down.
                    if (navBarTypeIsTyping) {
                        imageViewMidDrawable = ContextCompat.getDrawable(imageViewMid.getContext(), R.drawable.ic_cross);
                    }
                    else {
                        imageViewMidDrawable = ContextCompat.getDrawable(imageViewMid.getContext(), R.drawable.ic_search);
                    }
                }
                else {
                    imageViewMidDrawable = null;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    navBarTypeIsIdle = navBarType == NavBarType.IDLE;
                }
                else {
                    navBarTypeIsIdle = false;
                }
            }
            else {
                imageViewMidDrawable = null;
                navBarTypeIsIdle = false;
                navBarTypeIsNone = false;
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (mainActivityViewModel != null) {
                    mainActivityViewModelCurrenScreenLiveData = mainActivityViewModel.getCurrenScreenLiveData();
                }
                updateLiveDataRegistration(1, mainActivityViewModelCurrenScreenLiveData);
                // Reached only in CURVED, and it falls back to the screen read earlier if the
                // LiveData is missing. Example: CURVED on HOME hides the left image, while CURVED
                // on PROFILE shows it.
                currentScreenIsHome = (mainActivityViewModelCurrenScreenLiveData != null
                        ? (CurrentScreen) mainActivityViewModelCurrenScreenLiveData.getValue() : currentScreen)
                        == CurrentScreen.HOME;
            }
            else {
                currentScreenIsHome = false;
            }
        }
        else {
            imageViewMidDrawable = null;
            currentScreenIsHome = false;
            navBarTypeIsIdle = false;
            navBarTypeIsNone = false;
            chatbotSwitchOff = false;
        }

        int imageViewLeftVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            boolean imageViewLeftHidden = navBarTypeIsCurved ? currentScreenIsHome : false;
            if ((dirtyFlags & 0xfL) != 0) {
                if (imageViewLeftHidden) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            imageViewLeftVisibility = imageViewLeftHidden ? View.GONE : View.VISIBLE;
        }
        else {
            imageViewLeftVisibility = 0;
        }

        int rootVisibility;
        boolean navBarTypeIsIdleOrCurved;
        if ((dirtyFlags & 0xdL) != 0) {
            if (navBarTypeIsCurved) {
                imageViewMidDrawable = ContextCompat.getDrawable(imageViewMid.getContext(), R.drawable.ic_search);
            }
            // A null or NONE type hides the whole bar. Example: with no view model, the bar-type
            // LiveData is null, so navBarType stays null and the root becomes GONE.
            boolean rootHidden = navBarTypeIsNull || navBarTypeIsNone;
            navBarTypeIsIdleOrCurved = navBarTypeIsCurved || navBarTypeIsIdle;
            if ((dirtyFlags & 0xdL) != 0) {
                if (rootHidden) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (navBarTypeIsIdleOrCurved) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            rootVisibility = rootHidden ? View.GONE : View.VISIBLE;
        }
        else {
            // Runs only when no bar-type bit is set, and then the middle drawable is never
            // applied.
            imageViewMidDrawable = null;
            rootVisibility = 0;
            navBarTypeIsIdleOrCurved = false;
        }

        int editTextSearchVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            boolean editTextSearchHidden = navBarTypeIsIdleOrCurved || navBarTypeIsChatbotIdle;
            if ((dirtyFlags & 0xdL) != 0) {
                if (editTextSearchHidden) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // INVISIBLE rather than GONE keeps the search field's space in the layout for IDLE,
            // CURVED and CHATBOT_IDLE.
            editTextSearchVisibility = editTextSearchHidden ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            editTextSearchVisibility = 0;
        }

        boolean chatbotOffAndNotTyping;
        // Runs only when the switch is off; the operand then becomes whether the type is anything
        // other than TYPING.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (mainActivityViewModel != null) {
                mainActivityViewModelNavBarTypeLiveData = mainActivityViewModel.getNavBarTypeLiveData();
            }
            updateLiveDataRegistration(0, mainActivityViewModelNavBarTypeLiveData);
            if (mainActivityViewModelNavBarTypeLiveData != null) {
                navBarType = (NavBarType) mainActivityViewModelNavBarTypeLiveData.getValue();
            }
            chatbotOffAndNotTyping = navBarType != NavBarType.TYPING;
        }
        else {
            chatbotOffAndNotTyping = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // True only outside SEARCH, with the switch off and the type not TYPING.
            if (!chatbotSwitchOff) {
                chatbotOffAndNotTyping = false;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (chatbotOffAndNotTyping) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            chatbotOffAndNotTyping = false;
        }

        boolean imageViewRightShown;
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData navBarTypeData = mainActivityViewModel != null
                    ? mainActivityViewModel.getNavBarTypeLiveData() : mainActivityViewModelNavBarTypeLiveData;
            updateLiveDataRegistration(0, navBarTypeData);
            // The last condition: the type must also differ from CHATBOT_IDLE.
            imageViewRightShown = (navBarTypeData != null ? (NavBarType) navBarTypeData.getValue() : navBarType)
                    != NavBarType.CHATBOT_IDLE;
        }
        else {
            imageViewRightShown = false;
        }
        // Forces false unless the chain above held, so outside SEARCH the right image shows only
        // when all three conditions pass.
        if ((dirtyFlags & 0x1000L) == 0 || !chatbotOffAndNotTyping) {
            imageViewRightShown = false;
        }
        int imageViewRightVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // SEARCH always shows the right image, the microphone. Example: IDLE with the switch
            // off shows the chatbot icon, while IDLE with the switch on, or TYPING, hides it.
            if (navBarTypeIsSearch) {
                imageViewRightShown = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (imageViewRightShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            imageViewRightVisibility = imageViewRightShown ? View.VISIBLE : View.GONE;
        }
        else {
            imageViewRightVisibility = 0;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // All bar-type outputs are written together, so a screen-only pass leaves these views
            // as they are.
            this.editTextSearch.setVisibility(editTextSearchVisibility);
            TextViewExtensionsKt.cmsHintText(this.editTextSearch, searchHintKey);
            this.imageViewHeader.setBackground(imageViewHeaderBackground);
            this.imageViewLeft.setImageDrawable(imageViewLeftDrawable);
            this.imageViewMid.setVisibility(imageViewMidVisibility);
            this.imageViewMid.setImageDrawable(imageViewMidDrawable);
            this.imageViewProfile.setVisibility(curvedVisibility);
            this.imageViewProfileCover.setVisibility(curvedVisibility);
            this.imageViewRight.setVisibility(imageViewRightVisibility);
            this.imageViewRight.setImageDrawable(imageViewRightDrawable);
            this.imageViewRightClose.setVisibility(chatbotIdleVisibility);
            // Builds a new ColorDrawable from the resolved color on every pass that reaches this
            // block.
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView0.setVisibility(rootVisibility);
            TextViewExtensionsKt.cmsText(this.textViewCenter, chatbotTitleKey);
            this.textViewCenter.setVisibility(chatbotIdleVisibility);
            TextViewExtensionsKt.cmsText(this.textViewRight, cancelTextKey);
            this.textViewRight.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The only write gated by 0xf, because it depends on both the bar type and the screen.
            this.imageViewLeft.setVisibility(imageViewLeftVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the bottom padding changes; the left, top and right padding are read back and
            // kept.
            View rootView = this.mboundView0;
            // a non-zero dimension that rounds to zero still gets one pixel in its sign
            int roundedPadding = (int) (bottomPadding + 0.5f);
            // Example: 12.6 becomes (int) 13.1 = 13, while the cast truncates toward zero, so -2.7
            // becomes (int) -2.2 = -2.
            int bottomPaddingPixels = roundedPadding != 0 ? roundedPadding
                    : bottomPadding == 0.0f ? 0 : bottomPadding > 0.0f ? 1 : -1;
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(),
                    rootView.getPaddingRight(), bottomPaddingPixels);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
