/*
 * Declares the component tree that links app-wide, activity, fragment, view, view-model and
 * service scopes. SingletonC hands out builders for ActivityRetainedC and ServiceC;
 * ActivityRetainedC hands out the ActivityC builder; ActivityC hands out builders for FragmentC,
 * ViewC and ViewModelC; FragmentC hands out the ViewWithFragmentC builder. Each component is an
 * abstract class whose abstract methods a concrete subclass must supply, and each nested Builder
 * receives its platform object before build returns the component. The BuilderModule interfaces at
 * the end map each concrete Builder onto its library builder type.
 */
package com.lorrolix.main.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.lorrolix.main.MainActivity_GeneratedInjector;
import com.lorrolix.main.ui.agreement.AgreementFragment_GeneratedInjector;
import com.lorrolix.main.ui.bills.BillsFragment_GeneratedInjector;
import com.lorrolix.main.ui.home.ChatbotFragment_GeneratedInjector;
import com.lorrolix.main.ui.home.HomeFragment_GeneratedInjector;
import com.lorrolix.main.ui.home.LoginFragment_GeneratedInjector;
import com.lorrolix.main.ui.home.PrivilegeListFragment_GeneratedInjector;
import com.lorrolix.main.ui.home.SearchFragment_GeneratedInjector;
import com.lorrolix.main.ui.notification.NotificationFragment_GeneratedInjector;
import com.lorrolix.main.ui.offerblack.CitySelectionFragment_GeneratedInjector;
import com.lorrolix.main.ui.offerblack.OfferBlackFragment_GeneratedInjector;
import com.lorrolix.main.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment_GeneratedInjector;
import com.lorrolix.main.ui.profile.ProfileFragment_GeneratedInjector;
import com.lorrolix.main.ui.profile.ProfileSettingsFragment_GeneratedInjector;
import com.lorrolix.main.ui.profile.RemainingUsesFragment_GeneratedInjector;
import com.lorrolix.main.ui.qrrota.QrRotaFragment_GeneratedInjector;
import com.lorrolix.main.ui.splash.SplashFragment_GeneratedInjector;
import com.lorrolix.main.ui.stepcounter.StepCounterFragment_GeneratedInjector;
import com.lorrolix.main.ui.stepcounter.StepCounterIntroFragment_GeneratedInjector;
import com.lorrolix.main.ui.stepcounter.dialogs.StepCounterDialog_GeneratedInjector;
import com.lorrolix.main.ui.webview.WebviewFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Clases del componente principal de la App
 */

public final class MainApp_HiltComponents {
  /**
   * Private, so the class only serves as a namespace for the nested types.
   */
  private MainApp_HiltComponents() {
  }

  /**
   * Innermost view component, reached from FragmentC through viewWithFragmentComponentBuilder; its
   * builder takes the View and returns a ViewWithFragmentComponent.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * One fragment component serves every fragment and dialog whose injector interface is listed, so
   * each of them is injected through the same component type. It also exposes the view-model
   * factory entry point used for fragments.
   */
  public abstract static class FragmentC implements AgreementFragment_GeneratedInjector,
      BillsFragment_GeneratedInjector,
      ChatbotFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PrivilegeListFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      CitySelectionFragment_GeneratedInjector,
      OfferBlackFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PrivilegeDetailFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileSettingsFragment_GeneratedInjector,
      RemainingUsesFragment_GeneratedInjector,
      QrRotaFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StepCounterFragment_GeneratedInjector,
      StepCounterIntroFragment_GeneratedInjector,
      StepCounterDialog_GeneratedInjector,
      WebviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Starts the ViewWithFragmentC builder for views created under a fragment.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Takes the Fragment through fragment(...), whose return type is the library builder so calls
     * chain on it, then build yields the FragmentComponent.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component reached from ActivityC through viewComponentBuilder, for views tied to an
   * activity rather than to a fragment.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * View-model component; through HiltViewModelFactory.ViewModelFactoriesEntryPoint it exposes two
   * maps, one from getHiltViewModelMap and one from getHiltViewModelAssistedMap.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Receives a SavedStateHandle and a ViewModelLifecycle before build returns the
     * ViewModelComponent; ActivityC supplies this builder through getViewModelComponentBuilder.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity component; it injects MainActivity, exposes the view-model factory entry point, and
   * starts the fragment, view and view-model builders for that activity.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Receives the Activity through activity(...) before build returns the ActivityComponent.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Activity-retained component between SingletonC and ActivityC; it supplies the ActivityC
   * builder and the ActivityRetainedLifecycle for its scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Receives a SavedStateHandleHolder before build returns the ActivityRetainedComponent;
     * SingletonC hands this builder out through retainedComponentBuilder.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service component, started from SingletonC through serviceComponentBuilder; its builder
   * receives the Service.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root component that Hilt_MainApp builds; implementing MainApp_GeneratedInjector is what lets
   * that class cast the component and call injectMainApp on it.
   */
  public abstract static class SingletonC implements MainApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each bind in these interfaces exposes one concrete Builder as its library builder type, so
   * library code can ask for a FragmentComponentBuilder, ActivityComponentBuilder and so on
   * without naming the classes above.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Lets ActivityC.Builder be supplied wherever an ActivityComponentBuilder is requested.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
