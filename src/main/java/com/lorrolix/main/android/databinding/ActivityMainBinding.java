/*
 * Defines the typed view handles and factory methods for the activity_main layout. The static
 * inflate and bind methods that take no component argument fetch the default component and forward
 * to their deprecated overloads. Those overloads give ViewDataBinding the layout id so that it
 * builds the concrete subclass. Fields expose the included navigation bar binding, the Lottie
 * loader and the navigation host container, while the view model sits in a protected field that
 * the abstract setter fills.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final NavigationBarBinding layoutNavBar;
    public final LottieAnimationView loader;
    public final FragmentContainerView navHostFragment;
    /**
     * Filled by subclasses through setMainActivityViewModel and read back by
     * getMainActivityViewModel; it stays null until set.
     */
    protected MainActivityViewModel mMainActivityViewModel;

    public abstract void setMainActivityViewModel(MainActivityViewModel mainActivityViewModel);

    /**
     * The int is passed to ViewDataBinding unchanged; ActivityMainBindingImpl passes 3, one for
     * each observed field it tracks.
     */
    public ActivityMainBinding(Object dataBindingComponent, View view, int i, NavigationBarBinding navigationBarBinding, LottieAnimationView lottieAnimationView, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, i);
        this.layoutNavBar = navigationBarBinding;
        this.loader = lottieAnimationView;
        this.navHostFragment = fragmentContainerView;
    }

    public MainActivityViewModel getMainActivityViewModel() {
        return this.mMainActivityViewModel;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure it is initialized.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, component);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        // When z is true, the inflated root is attached to viewGroup; the cast relies on
        // activity_main mapping to this binding type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, z, dataBindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, dataBindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object dataBindingComponent) {
        // Binds an already inflated view instead of creating one, so the view must come from
        // activity_main for the cast to hold.
        return (ActivityMainBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_main);
    }
}
