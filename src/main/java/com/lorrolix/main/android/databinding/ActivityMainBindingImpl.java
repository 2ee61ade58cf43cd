/*
 * Keeps the activity_main views in step with MainActivityViewModel by watching two of its LiveData
 * values, the navigation bar type and the current screen. Changes and setter calls only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * the LiveData, shows the back-only header, passes the view model to the navigation bar and sets
 * the top padding of the navigation host. Both included bindings share the lifecycle owner and are
 * invalidated and executed together with this one.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrolix.main.android.R;
import com.lorrolix.main.model.CurrentScreen;
import com.lorrolix.main.model.NavBarType;
import com.lorrolix.main.viewmodel.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Tells mapBindings that view index 0 contains two includes, navigation_bar at index 2 and
     * layout_header_onlyback at index 3, out of five mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the loader view id to index 4, so mapBindings finds the loader by its id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a nav bar type change, 0x2 a navigation bar binding change, 0x4 a current
     * screen change, 0x8 a new view model and 0x10 a full invalidation. executeBindings tests
     * masks of these bits, such as 0x1d, which covers every bit except 0x2.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final LayoutHeaderOnlybackBinding mboundView01;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"navigation_bar", "layout_header_onlyback"}, new int[]{2, 3}, new int[]{R.layout.navigation_bar, R.layout.layout_header_onlyback});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loader, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects the five views (root, host container, both includes and loader) into an array
        // indexed as the static tables define.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 is the navigation host container, 2 the navigation bar include and 4 the loader;
        // the 3 reserves three observed fields, ids 0 to 2.
        super(dataBindingComponent, view, 3, (NavigationBarBinding) objArr[2], (LottieAnimationView) objArr[4], (FragmentContainerView) objArr[1]);
        // Sets every bit so that nothing counts as clean until invalidateAll, at the end of the
        // constructor, replaces the value with 0x10.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.layoutNavBar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LayoutHeaderOnlybackBinding layoutHeaderOnlybackBinding = (LayoutHeaderOnlybackBinding) objArr[3];
        this.mboundView01 = layoutHeaderOnlybackBinding;
        setContainedBinding(layoutHeaderOnlybackBinding);
        this.navHostFragment.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNavBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ors the flags, since 0x10 alone already makes every mask
            // tested in executeBindings match.
            this.mDirtyFlags = 16L;
        }
        this.layoutNavBar.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 11 is BR.mainActivityViewModel, and every other variable id is refused by returning
        // false.
        if (11 != i) {
            return false;
        }
        setMainActivityViewModel((MainActivityViewModel) obj);
        return true;
    }

    @Override
    public void setMainActivityViewModel(MainActivityViewModel mainActivityViewModel) {
        this.mMainActivityViewModel = mainActivityViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread both LiveData values from the new view model and
            // hand that model to the navigation bar.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the registrations in executeBindings: 0 is the nav bar type
        // LiveData and 2 is the current screen LiveData, while 1 is the navigation bar binding.
        if (i == 0) {
            return onChangeMainActivityViewModelNavBarTypeLiveData((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeLayoutNavBar((NavigationBarBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeMainActivityViewModelCurrenScreenLiveData((MutableLiveData) obj, i2);
    }

    private boolean onChangeMainActivityViewModelNavBarTypeLiveData(MutableLiveData<NavBarType> liveData, int i) {
        // Only a change reported as BR._all, id 0, marks the binding dirty; other property ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutNavBar(NavigationBarBinding navigationBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMainActivityViewModelCurrenScreenLiveData(MutableLiveData<CurrentScreen> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutNavBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainActivityViewModel mainActivityViewModel = this.mMainActivityViewModel;
        NavBarType navBarType;
        boolean isUserAgreement;
        boolean isCurved;
        LiveData currenScreenLiveData;
        LiveData navBarTypeLiveData;
        int headerVisibility;
        CurrentScreen currentScreen;
        // Every change except a navigation bar binding change reaches this block; 0x1c leaves out
        // the nav bar type bit, so a type change alone does not reread the screen here.
        if ((j & 0x1dL) != 0L) {
            navBarTypeLiveData = mainActivityViewModel != null ? mainActivityViewModel.getNavBarTypeLiveData() : null;
            updateLiveDataRegistration(0, navBarTypeLiveData);
            navBarType = navBarTypeLiveData != null ? (NavBarType) navBarTypeLiveData.getValue() : null;
            isCurved = navBarType == NavBarType.CURVED;
            // Bits from 0x80 upward are never stored in mDirtyFlags; they only record in the local
            // j which branch the later steps must take.
            j |= isCurved ? 0x10000L : 0x8000L;
            if ((j & 0x1cL) != 0L) {
                currenScreenLiveData = mainActivityViewModel != null ? mainActivityViewModel.getCurrenScreenLiveData() : null;
                updateLiveDataRegistration(2, currenScreenLiveData);
                currentScreen = currenScreenLiveData != null ? (CurrentScreen) currenScreenLiveData.getValue() : null;
                isUserAgreement = currentScreen == CurrentScreen.USER_AGREEMENT;
                j |= isUserAgreement ? 0x40000L : 0x20000L;
                // The back-only header shows only on USER_AGREEMENT and is GONE on every other
                // screen, including a null one.
                headerVisibility = isUserAgreement ? View.VISIBLE : View.GONE;
            } else {
                isUserAgreement = false;
                headerVisibility = 0;
                currentScreen = null;
                currenScreenLiveData = null;
            }
        } else {
            isUserAgreement = false;
            currenScreenLiveData = null;
            isCurved = false;
            navBarType = null;
            navBarTypeLiveData = null;
            headerVisibility = 0;
            currentScreen = null;
        }
        boolean isNotHome;
        // Reached only when the bar is CURVED; the screen is reread here because the 0x1c branch
        // may have been skipped.
        if ((j & 0x10000L) != 0L) {
            if (mainActivityViewModel != null) {
                currenScreenLiveData = mainActivityViewModel.getCurrenScreenLiveData();
            }
            updateLiveDataRegistration(2, currenScreenLiveData);
            if (currenScreenLiveData != null) {
                currentScreen = (CurrentScreen) currenScreenLiveData.getValue();
            }
            isNotHome = currentScreen != CurrentScreen.HOME;
            j |= isNotHome ? 0x400L : 0x200L;
        } else {
            isNotHome = false;
        }
        boolean useCurvedPadding;
        if ((j & 0x400L) != 0L) {
            if (mainActivityViewModel != null) {
                currenScreenLiveData = mainActivityViewModel.getCurrenScreenLiveData();
            }
            updateLiveDataRegistration(2, currenScreenLiveData);
            if (currenScreenLiveData != null) {
                currentScreen = (CurrentScreen) currenScreenLiveData.getValue();
            }
            useCurvedPadding = currentScreen != CurrentScreen.PROFILE;
        } else {
            useCurvedPadding = false;
        }
        // Curved padding requires a CURVED bar on a screen that is neither HOME nor PROFILE, so
        // CURVED on HOME leaves it false.
        if ((j & 0x10000L) == 0L || !isNotHome) {
            useCurvedPadding = false;
        }
        if ((j & 0x1dL) != 0L) {
            if (!isCurved) {
                useCurvedPadding = false;
            }
            // 0x80000 records that curved padding was not chosen, which opens the idle, search,
            // agreement and chatbot checks below.
            j |= useCurvedPadding ? 0x100000L : 0x80000L;
        } else {
            useCurvedPadding = false;
        }
        boolean isIdle;
        if ((j & 0x80000L) != 0L) {
            if (mainActivityViewModel != null) {
                navBarTypeLiveData = mainActivityViewModel.getNavBarTypeLiveData();
            }
            updateLiveDataRegistration(0, navBarTypeLiveData);
            if (navBarTypeLiveData != null) {
                navBarType = (NavBarType) navBarTypeLiveData.getValue();
            }
            isIdle = navBarType == NavBarType.IDLE;
            j |= isIdle ? 0x1000L : 0x800L;
        } else {
            isIdle = false;
        }
        boolean isIdleOrSearch = (j & 0x800L) != 0L && navBarType == NavBarType.SEARCH;
        if ((j & 0x80000L) != 0L) {
            if (isIdle) {
                isIdleOrSearch = true;
            }
            j |= isIdleOrSearch ? 0x100L : 0x80L;
        } else {
            isIdleOrSearch = false;
        }
        if ((j & 0x80L) != 0L) {
            if (mainActivityViewModel != null) {
                currenScreenLiveData = mainActivityViewModel.getCurrenScreenLiveData();
            }
            updateLiveDataRegistration(2, currenScreenLiveData);
            // Recomputes the agreement test from the live value, because a nav bar type change
            // alone skipped the earlier screen read.
            isUserAgreement = (currenScreenLiveData != null ? (CurrentScreen) currenScreenLiveData.getValue() : currentScreen)
                    == CurrentScreen.USER_AGREEMENT;
            if ((j & 0x1cL) != 0L) {
                j |= isUserAgreement ? 0x40000L : 0x20000L;
            }
        }
        boolean useIdlePadding;
        if ((j & 0x80000L) != 0L) {
            // Idle padding applies to IDLE or SEARCH bars, and to the user agreement screen,
            // whenever curved padding was not chosen.
            useIdlePadding = isIdleOrSearch || isUserAgreement;
            j |= useIdlePadding ? 0x40L : 0x20L;
        } else {
            useIdlePadding = false;
        }
        float f;
        // The fallback when neither curved nor idle padding applies is chatbot idle padding for
        // CHATBOT_IDLE, and the no_padding dimension otherwise.
        if ((j & 0x20L) != 0L) {
            boolean isChatbotIdle = navBarType == NavBarType.CHATBOT_IDLE;
            j |= isChatbotIdle ? 0x4000L : 0x2000L;
            f = this.navHostFragment.getResources()
                    .getDimension(isChatbotIdle ? R.dimen.chatbot_idle_top_padding : R.dimen.no_padding);
        } else {
            f = 0.0f;
        }
        if ((j & 0x80000L) != 0L) {
            if (useIdlePadding) {
                f = this.navHostFragment.getResources().getDimension(R.dimen.idle_top_padding);
            }
        } else {
            f = 0.0f;
        }
        long paddingDirty = j & 0x1dL;
        // Later assignments override earlier ones, so the order gives curved padding first
        // priority, then idle padding, then chatbot padding or none.
        if (paddingDirty != 0L) {
            if (useCurvedPadding) {
                f = this.navHostFragment.getResources().getDimension(R.dimen.curved_top_padding);
            }
        } else {
            f = 0.0f;
        }
        // The navigation bar receives the view model only when the model is replaced or everything
        // is invalidated, not on LiveData changes.
        if ((j & 0x18L) != 0L) {
            this.layoutNavBar.setMainActivityViewModel(mainActivityViewModel);
        }
        if ((j & 0x1cL) != 0L) {
            this.mboundView01.getRoot().setVisibility(headerVisibility);
        }
        if (paddingDirty != 0L) {
            View hostView = this.navHostFragment;
            // Round to the nearest pixel, keeping at least one pixel for non-zero sizes.
            int paddingTop = (int) (0.5f + f);
            // For example, an f of 24.6 becomes 25, while 0.3 truncates to 0 and is raised to 1 so
            // a small padding does not vanish; a negative value that truncates to 0 becomes -1.
            if (paddingTop == 0) {
                if (f == 0.0f) {
                    paddingTop = 0;
                } else if (f > 0.0f) {
                    paddingTop = 1;
                } else {
                    paddingTop = -1;
                }
            }
            hostView.setPadding(hostView.getPaddingLeft(), paddingTop, hostView.getPaddingRight(),
                    hostView.getPaddingBottom());
        }
        // The includes apply their own pending changes after this binding has pushed the view
        // model to the navigation bar.
        executeBindingsOn(this.layoutNavBar);
        executeBindingsOn(this.mboundView01);
    }
}
