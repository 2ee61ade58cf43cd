/*
 * Wires a dependency graph for Hilt. Builder takes the ApplicationContextModule and an optional
 * UseCaseModule and creates SingletonCImpl, which hands out builders for retained-activity,
 * service, activity, fragment, view and view-model components. Each component holds references to
 * the components above it. UserManager, FirebaseAnalytics and the three sender types are memoized
 * once per SingletonCImpl through DoubleCheck, while the use cases, ViewModels and several helpers
 * are requested again on every call. Fragments and MainActivity get their fields through inject
 * methods. ViewModels and factories come from int-switched SwitchingProvider classes, whose ids
 * must match between each initialize method and the switch in the matching get().
 */
package com.lorrolix.main.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.MainActivity;
import com.lorrolix.main.base.BaseActivity_MembersInjector;
import com.lorrolix.main.base.BaseFragmentViewModel;
import com.lorrolix.main.base.BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.di.AnalyticsModule_ProvideAdjustSenderFactory;
import com.lorrolix.main.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.lorrolix.main.di.AnalyticsModule_ProvidesAnalyticsSenderFactory;
import com.lorrolix.main.di.AnalyticsModule_ProvidesObsalioSenderFactory;
import com.lorrolix.main.di.DistributeType;
import com.lorrolix.main.di.KMMModule_ProvideAppSettingsFactory;
import com.lorrolix.main.di.KMMModule_ProvideSwitchManagerFactory;
import com.lorrolix.main.di.LocationModule_ProvideLocationFactory;
import com.lorrolix.main.di.LoginModule;
import com.lorrolix.main.di.LoginModule_ProvideFastLoginEnvFactory;
import com.lorrolix.main.di.LoginModule_ProvideFastLoginFactory;
import com.lorrolix.main.di.LoginModule_ProvideTokenProviderFactory;
import com.lorrolix.main.di.ServiceModule_GetAvailableServiceFactory;
import com.lorrolix.main.di.UseCaseModule;
import com.lorrolix.main.di.UseCaseModule_ProvideBlackUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideChatBotUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideDispatchUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideGetHomePageUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideInvoiceUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvidePackageSalesUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvidePrivilegeUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideQrRouteUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideStartAppUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideStepsCounterUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideTutorialUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideUserAgreementUseCaseFactory;
import com.lorrolix.main.di.UseCaseModule_ProvideUserInfoUseCaseFactory;
import com.lorrolix.main.location.Location;
import com.lorrolix.main.ui.agreement.AgreementFragment;
import com.lorrolix.main.ui.agreement.AgreementViewModel;
import com.lorrolix.main.ui.agreement.AgreementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.ui.bills.BillsFragment;
import com.lorrolix.main.ui.bills.BillsViewModel;
import com.lorrolix.main.ui.bills.BillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.ui.home.ChatbotFragment;
import com.lorrolix.main.ui.home.HomeFragment;
import com.lorrolix.main.ui.home.LoginFragment;
import com.lorrolix.main.ui.home.PrivilegeListFragment;
import com.lorrolix.main.ui.home.PrivilegeListFragment_MembersInjector;
import com.lorrolix.main.ui.home.SearchFragment;
import com.lorrolix.main.ui.notification.NotificationFragment;
import com.lorrolix.main.ui.offerblack.CitySelectionFragment;
import com.lorrolix.main.ui.offerblack.OfferBlackFragment;
import com.lorrolix.main.ui.onboarding.OnboardingFragment;
import com.lorrolix.main.ui.onboarding.OnboardingViewModel;
import com.lorrolix.main.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment_MembersInjector;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailViewModel;
import com.lorrolix.main.ui.profile.ProfileFragment;
import com.lorrolix.main.ui.profile.ProfileSettingsFragment;
import com.lorrolix.main.ui.profile.RemainingUsesFragment;
import com.lorrolix.main.ui.qrrota.QrRotaFragment;
import com.lorrolix.main.ui.qrrota.QrRotaFragment_MembersInjector;
import com.lorrolix.main.ui.splash.SplashFragment;
import com.lorrolix.main.ui.splash.SplashViewModel;
import com.lorrolix.main.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.ui.stepcounter.StepCounterFragment;
import com.lorrolix.main.ui.stepcounter.StepCounterFragment_MembersInjector;
import com.lorrolix.main.ui.stepcounter.StepCounterIntroFragment;
import com.lorrolix.main.ui.stepcounter.StepCounterIntroFragment_MembersInjector;
import com.lorrolix.main.ui.stepcounter.StepCounterViewModel;
import com.lorrolix.main.ui.stepcounter.StepCounterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.ui.stepcounter.dialogs.StepCounterDialog;
import com.lorrolix.main.ui.stepcounter.dialogs.StepCounterDialog_MembersInjector;
import com.lorrolix.main.ui.webview.WebviewFragment;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;
import com.lorrolix.main.viewmodel.ChatbotViewModel;
import com.lorrolix.main.viewmodel.ChatbotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.HomeViewModel;
import com.lorrolix.main.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.OfferBlackViewModel;
import com.lorrolix.main.viewmodel.OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.PrivilegeListViewModel;
import com.lorrolix.main.viewmodel.QrRouteViewModel;
import com.lorrolix.main.viewmodel.QrRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.SearchPrivilegesViewModel;
import com.lorrolix.main.viewmodel.SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.StartAppViewModel;
import com.lorrolix.main.viewmodel.StartAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorrolix.main.viewmodel.WebViewViewModel;
import com.lorrolix.main.viewmodel.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Holds no state of its own. The private constructor prevents instances, so the static builder()
 * is the only public way into the graph.
 */
public final class DaggerMainApp_HiltComponents_SingletonC {
  private DaggerMainApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Building two Builders gives two separate SingletonCImpl
   * graphs, and nothing memoized by DoubleCheck in one, such as UserManager or the senders, is
   * shared with the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until useCaseModule() is called. build() swaps in a default instance in that
     * case. Whatever instance ends up here is read on every use-case request made by the ViewModel
     * and fragment providers.
     */
    private UseCaseModule useCaseModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Calling getClass() on the argument is the null guard. A null throws NullPointerException
     * before the assignment, so a value set earlier stays in place. Returning this lets calls be
     * chained.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      useCaseModule.getClass();
      this.useCaseModule = useCaseModule;
      return this;
    }

    /**
     * Uses the same getClass() null guard. The module kept here is the Context source that
     * distributeType() and location() read on every call.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * The application context module is required, and checkBuilderRequirement is checked against it before anything
     * else. The use case module is optional: if it was never set, a default UseCaseModule is
     * created before the component is built.
     */
    public MainApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // The component keeps the module references it was given. Changing this Builder's fields
      // after build() therefore has no effect on a component that is already built.
      return new SingletonCImpl(applicationContextModule, useCaseModule);
    }
  }

  /**
   * Is created by FragmentCImpl.viewWithFragmentComponentBuilder() with all four ancestor
   * components fixed. Only the View is still open, and it must be supplied through view().
   */
  public static final class ViewWithFragmentCBuilder implements MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The private constructor means only code in this outer class, here FragmentCImpl, can start
     * this builder with the right ancestor chain.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException, which is earlier than the check in
      // build().
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewWithFragmentC build() {
      // The view must be set before build, or the checkBuilderRequirement check fails before any component is
      // created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Is produced by ActivityCImpl.fragmentComponentBuilder(). A FragmentCImpl built from it keeps
   * the same singleton, retained and activity components as the activity that created the builder.
   */
  public static final class FragmentCBuilder implements MainApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public MainApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called. Without this check a
      // FragmentCImpl could be built with no fragment behind it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components that hang directly off an activity, so the ancestor chain stops at
   * ActivityCImpl. ViewWithFragmentCBuilder is used instead when the view also needs a fragment
   * parent.
   */
  public static final class ViewCBuilder implements MainApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Is obtained from ActivityRetainedCImpl.activityComponentBuilder(). Every activity component
   * built from one retained component therefore shares that retained component's
   * ActivityRetainedLifecycle.
   */
  public static final class ActivityCBuilder implements MainApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      activity.getClass();
      this.activity = activity;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle must be set before build(). ActivityCImpl
   * creates these builders in two places: directly in getViewModelComponentBuilder(), and inside
   * the factory returned by getHiltInternalFactoryFactory().
   */
  public static final class ViewModelCBuilder implements MainApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewModelC build() {
      // Checks the two requirements in order, so a builder that has neither value reports the
      // missing SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with its own thirteen providers, so ViewModel
      // components do not share provider state.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Gives service components only the singleton component as their parent. Activity- and
   * fragment-level bindings are not reachable from a ServiceCImpl.
   */
  public static final class ServiceCBuilder implements MainApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs a SavedStateHandleHolder before build(). The component it builds is the parent for
   * activity components and for ViewModel builders.
   */
  public static final class ActivityRetainedCBuilder implements MainApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public MainApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Declares no inject methods and no providers. Its only state is the four ancestor references
   * taken from the builder.
   */
  public static final class ViewWithFragmentCImpl extends MainApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fields into fragments and the step counter dialog. It memoizes two ViewModel factories
   * for its own lifetime and passes ViewModel and view-with-fragment requests on to its parents.
   */
  public static final class FragmentCImpl extends MainApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Is filled in by initialize() during construction. injectPrivilegeListFragment2 reads it, so
     * any code path that reached inject before initialize ran would fail with
     * NullPointerException.
     */
    private Provider<PrivilegeListViewModel.Factory> privilegeListFactoryProvider;

    private Provider<PrivilegeDetailViewModel.Factory> privilegeDetailFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Has to run inside the constructor, because the inject helpers for the two privilege
      // fragments call get() on the providers that initialize assigns.
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first result without locking. Two threads racing on the first get()
      // could each build a factory, but later calls return the cached one. The ids 0 and 1 passed
      // here select the matching cases in this class's SwitchingProvider.get().
      this.privilegeListFactoryProvider = SingleCheck.provider(new SwitchingProvider<PrivilegeListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.privilegeDetailFactoryProvider = SingleCheck.provider(new SwitchingProvider<PrivilegeDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Each public inject override forwards to a private helper named with a trailing 2. The helper
     * writes the fields and returns the instance, and that return value is discarded here.
     */
    @Override
    public void injectAgreementFragment(AgreementFragment agreementFragment) {
      injectAgreementFragment2(agreementFragment);
    }

    @Override
    public void injectBillsFragment(BillsFragment billsFragment) {
      injectBillsFragment2(billsFragment);
    }

    @Override
    public void injectChatbotFragment(ChatbotFragment chatbotFragment) {
      injectChatbotFragment2(chatbotFragment);
    }

    @Override
    public void injectCitySelectionFragment(CitySelectionFragment citySelectionFragment) {
      injectCitySelectionFragment2(citySelectionFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectOfferBlackFragment(OfferBlackFragment offerBlackFragment) {
      injectOfferBlackFragment2(offerBlackFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectPrivilegeDetailFragment(PrivilegeDetailFragment privilegeDetailFragment) {
      injectPrivilegeDetailFragment2(privilegeDetailFragment);
    }

    @Override
    public void injectPrivilegeListFragment(PrivilegeListFragment privilegeListFragment) {
      injectPrivilegeListFragment2(privilegeListFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
      injectProfileSettingsFragment2(profileSettingsFragment);
    }

    @Override
    public void injectQrRotaFragment(QrRotaFragment qrRotaFragment) {
      injectQrRotaFragment2(qrRotaFragment);
    }

    @Override
    public void injectRemainingUsesFragment(RemainingUsesFragment remainingUsesFragment) {
      injectRemainingUsesFragment2(remainingUsesFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectStepCounterDialog(StepCounterDialog stepCounterDialog) {
      injectStepCounterDialog2(stepCounterDialog);
    }

    @Override
    public void injectStepCounterFragment(StepCounterFragment stepCounterFragment) {
      injectStepCounterFragment2(stepCounterFragment);
    }

    @Override
    public void injectStepCounterIntroFragment(StepCounterIntroFragment stepCounterIntroFragment) {
      injectStepCounterIntroFragment2(stepCounterIntroFragment);
    }

    @Override
    public void injectWebviewFragment(WebviewFragment webviewFragment) {
      injectWebviewFragment2(webviewFragment);
    }

    /**
     * Delegates to the activity component, so fragments see the same ViewModel key set as their
     * activity. The activity method builds a new factory object on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment parent, so views built from here share its memoized
      // privilege factories with the fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes the seven BaseFragment fields in a fixed order. dGLoginCoordinator() and the two
     * KMMModule static providers are called again on every injection. UserManager,
     * AnalyticsSender, AdjustSender and ObsalioSender come from singleton DoubleCheck providers,
     * so every fragment receives the same instances of those four.
     */
    private AgreementFragment injectAgreementFragment2(AgreementFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private BillsFragment injectBillsFragment2(BillsFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private ChatbotFragment injectChatbotFragment2(ChatbotFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private CitySelectionFragment injectCitySelectionFragment2(CitySelectionFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    /**
     * Gets only the seven BaseFragment fields. HomeViewModel is not injected into the fragment
     * here; it is reachable through the ViewModel map that ActivityCImpl's factory uses.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private OfferBlackFragment injectOfferBlackFragment2(OfferBlackFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    /**
     * Writes the same seven BaseFragment fields as the other fragments, and then adds one extra:
     * the PrivilegeDetailViewModel factory.
     */
    private PrivilegeDetailFragment injectPrivilegeDetailFragment2(
        PrivilegeDetailFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      // Takes the factory from the SingleCheck provider, so repeated injections through one
      // FragmentCImpl receive the same factory object. Each create() call on that factory still
      // builds a new ViewModel.
      PrivilegeDetailFragment_MembersInjector.injectServiceFactory(instance, privilegeDetailFactoryProvider.get());
      return instance;
    }

    private PrivilegeListFragment injectPrivilegeListFragment2(PrivilegeListFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      // Uses provider id 0, the list factory. Swapping this with privilegeDetailFactoryProvider
      // would fail to compile, because the two factory types differ.
      PrivilegeListFragment_MembersInjector.injectServiceFactory(instance, privilegeListFactoryProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private ProfileSettingsFragment injectProfileSettingsFragment2(ProfileSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private QrRotaFragment injectQrRotaFragment2(QrRotaFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      // Calls singletonCImpl.location() on every injection. That method invokes LocationModule's
      // provider with the application Context, and nothing in this class caches the result.
      QrRotaFragment_MembersInjector.injectLocation(instance, singletonCImpl.location());
      return instance;
    }

    private RemainingUsesFragment injectRemainingUsesFragment2(RemainingUsesFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    /**
     * StepCounterDialog only gets appSettings, through its own injector. None of the BaseFragment
     * fields, such as UserManager or the senders, are written for it.
     */
    private StepCounterDialog injectStepCounterDialog2(StepCounterDialog instance) {
      StepCounterDialog_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      return instance;
    }

    private StepCounterFragment injectStepCounterFragment2(StepCounterFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      // Calls distributeType(), which asks ServiceModule again on each call using the application
      // Context. The value is worked out anew for every injection rather than kept in the
      // singleton component.
      StepCounterFragment_MembersInjector.injectDistributeType(instance, singletonCImpl.distributeType());
      return instance;
    }

    private StepCounterIntroFragment injectStepCounterIntroFragment2(
        StepCounterIntroFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      // Uses the same distributeType() path as StepCounterFragment, so the intro screen and the
      // counter screen derive their values in the same way.
      StepCounterIntroFragment_MembersInjector.injectDistributeType(instance, singletonCImpl.distributeType());
      return instance;
    }

    private WebviewFragment injectWebviewFragment2(WebviewFragment instance) {
      BaseFragment_MembersInjector.injectFastlogin(instance, singletonCImpl.dGLoginCoordinator());
      BaseFragment_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsSender(instance, singletonCImpl.providesAnalyticsSenderProvider.get());
      BaseFragment_MembersInjector.injectAdjustSender(instance, singletonCImpl.provideAdjustSenderProvider.get());
      BaseFragment_MembersInjector.injectObsalioSender(instance, singletonCImpl.providesObsalioSenderProvider.get());
      BaseFragment_MembersInjector.injectSwitchManager(instance, KMMModule_ProvideSwitchManagerFactory.provideSwitchManager());
      return instance;
    }

    /**
     * Turns an int id into one of two assisted factories. The constructor keeps all four ancestor
     * references, although the cases shown only read singletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the id fixed at construction. For example, id 1 returns a
        // PrivilegeDetailViewModel.Factory, and any id other than 0 or 1 throws AssertionError
        // carrying that id.
        switch (id) {
          case 0: // com.lorrolix.main.viewmodel.PrivilegeListViewModel.Factory 
          // The anonymous factory reads singletonCImpl.useCaseModule when create() runs, not when
          // the factory is built. Each create(value) call therefore asks for the privilege use
          // case again and passes the caller's String through as the last constructor argument.
          return (T) new PrivilegeListViewModel.Factory() {
          @Override
            public PrivilegeListViewModel create(String value) {
              return new PrivilegeListViewModel(UseCaseModule_ProvidePrivilegeUseCaseFactory.providePrivilegeUseCase(singletonCImpl.useCaseModule), value);
            }};

          case 1: // com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailViewModel.Factory 
          return (T) new PrivilegeDetailViewModel.Factory() {
          @Override
            public PrivilegeDetailViewModel create(String value) {
              // Requests three use cases from the module on every create() call, then the caller's
              // String. The argument order has to follow the PrivilegeDetailViewModel constructor,
              // since the first three arguments have distinct use-case types and the last one is
              // the String.
              return new PrivilegeDetailViewModel(UseCaseModule_ProvidePrivilegeUseCaseFactory.providePrivilegeUseCase(singletonCImpl.useCaseModule), UseCaseModule_ProvidePackageSalesUseCaseFactory.providePackageSalesUseCase(singletonCImpl.useCaseModule), UseCaseModule_ProvideDispatchUseCaseFactory.provideDispatchUseCase(singletonCImpl.useCaseModule), value);
            }};

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has no inject methods or providers. Views built here can reach only the singleton, retained
   * and activity components through these references.
   */
  public static final class ViewCImpl extends MainApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects MainActivity and acts as the source of fragment builders, view builders and the
   * ViewModel factory machinery for that activity.
   */
  public static final class ActivityCImpl extends MainApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call. It pairs the current key set with a
      // fresh ViewModelCBuilder that still needs its SavedStateHandle and ViewModelLifecycle
      // before it can be built.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists thirteen ViewModel keys that correspond one-to-one with the entries
      // ViewModelCImpl.getHiltViewModelMap() registers. Adding or removing a ViewModel means
      // changing both places. ImmutableSet.of drops duplicate entries, so a key listed twice would
      // shrink the set rather than fail.
      return ImmutableSet.<String>of(AgreementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatbotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StepCounterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a separate builder on each call, so callers do not share builder state between
      // ViewModel creations.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity only receives appSettings, through the BaseActivity injector. The
     * fragment-level fields such as UserManager and the senders are not written here.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAppSettings(instance, KMMModule_ProvideAppSettingsFactory.provideAppSettings());
      return instance;
    }
  }

  /**
   * Maps ViewModel class names to providers for one ViewModel component. A ViewModelCBuilder
   * creates a new instance of this class on each build().
   */
  public static final class ViewModelCImpl extends MainApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the thirteen provider fields is wrapped in DoubleCheck or SingleCheck, so every
     * get() on them constructs a new ViewModel.
     */
    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    private Provider<BillsViewModel> billsViewModelProvider;

    private Provider<ChatbotViewModel> chatbotViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<OfferBlackViewModel> offerBlackViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<QrRouteViewModel> qrRouteViewModelProvider;

    private Provider<SearchPrivilegesViewModel> searchPrivilegesViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StartAppViewModel> startAppViewModelProvider;

    private Provider<StepCounterViewModel> stepCounterViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Stores only providers. Neither the SavedStateHandle nor the lifecycle reaches any of the
      // ViewModel constructors shown in the switch.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 12 and must equal the case numbers in SwitchingProvider.get(). For
      // example, a provider built with id 7 yields a QrRouteViewModel. A mismatched id compiles
      // but gives the wrong class, which fails with ClassCastException where the caller uses the
      // result.
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.billsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatbotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.offerBlackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.qrRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.searchPrivilegesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.startAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.stepCounterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names. The raw Provider cast is what lets a Provider of
      // a specific ViewModel subclass sit in a map of Provider<ViewModel>, since Java generics are
      // invariant. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate
      // key, and the expected size of 13 matches the thirteen put calls.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(13).put("com.lorrolix.main.ui.agreement.AgreementViewModel", ((Provider) agreementViewModelProvider)).put("com.lorrolix.main.base.BaseFragmentViewModel", ((Provider) baseFragmentViewModelProvider)).put("com.lorrolix.main.ui.bills.BillsViewModel", ((Provider) billsViewModelProvider)).put("com.lorrolix.main.viewmodel.ChatbotViewModel", ((Provider) chatbotViewModelProvider)).put("com.lorrolix.main.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.lorrolix.main.viewmodel.OfferBlackViewModel", ((Provider) offerBlackViewModelProvider)).put("com.lorrolix.main.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.lorrolix.main.viewmodel.QrRouteViewModel", ((Provider) qrRouteViewModelProvider)).put("com.lorrolix.main.viewmodel.SearchPrivilegesViewModel", ((Provider) searchPrivilegesViewModelProvider)).put("com.lorrolix.main.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.lorrolix.main.viewmodel.StartAppViewModel", ((Provider) startAppViewModelProvider)).put("com.lorrolix.main.ui.stepcounter.StepCounterViewModel", ((Provider) stepCounterViewModelProvider)).put("com.lorrolix.main.viewmodel.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Is empty because no ViewModel here is built through an assisted entry in this map. The two
      // assisted factories reach fragments through FragmentCImpl injection instead.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Creates one ViewModel per get() call, choosing it by id. The constructor stores
     * viewModelCImpl and activityRetainedCImpl, while the cases shown only read
     * singletonCImpl.useCaseModule.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Looks up the id on each call, with no caching. For example, id 10 builds a
        // StartAppViewModel from the start-app use case, the user-info use case and a token
        // provider. Any id outside 0 to 12 throws AssertionError.
        switch (id) {
          case 0: // com.lorrolix.main.ui.agreement.AgreementViewModel 
          return (T) new AgreementViewModel(UseCaseModule_ProvideUserAgreementUseCaseFactory.provideUserAgreementUseCase(singletonCImpl.useCaseModule));

          case 1: // com.lorrolix.main.base.BaseFragmentViewModel 
          return (T) new BaseFragmentViewModel(UseCaseModule_ProvideUserInfoUseCaseFactory.provideUserInfoUseCase(singletonCImpl.useCaseModule));

          case 2: // com.lorrolix.main.ui.bills.BillsViewModel 
          return (T) new BillsViewModel(UseCaseModule_ProvideInvoiceUseCaseFactory.provideInvoiceUseCase(singletonCImpl.useCaseModule));

          case 3: // com.lorrolix.main.viewmodel.ChatbotViewModel 
          return (T) new ChatbotViewModel(UseCaseModule_ProvideChatBotUseCaseFactory.provideChatBotUseCase(singletonCImpl.useCaseModule));

          case 4: // com.lorrolix.main.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(UseCaseModule_ProvideGetHomePageUseCaseFactory.provideGetHomePageUseCase(singletonCImpl.useCaseModule));

          case 5: // com.lorrolix.main.viewmodel.OfferBlackViewModel 
          return (T) new OfferBlackViewModel(UseCaseModule_ProvideBlackUseCaseFactory.provideBlackUseCase(singletonCImpl.useCaseModule));

          case 6: // com.lorrolix.main.ui.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(UseCaseModule_ProvideTutorialUseCaseFactory.provideTutorialUseCase(singletonCImpl.useCaseModule));

          case 7: // com.lorrolix.main.viewmodel.QrRouteViewModel 
          return (T) new QrRouteViewModel(UseCaseModule_ProvideQrRouteUseCaseFactory.provideQrRouteUseCase(singletonCImpl.useCaseModule));

          case 8: // com.lorrolix.main.viewmodel.SearchPrivilegesViewModel 
          return (T) new SearchPrivilegesViewModel(UseCaseModule_ProvidePrivilegeUseCaseFactory.providePrivilegeUseCase(singletonCImpl.useCaseModule));

          case 9: // com.lorrolix.main.ui.splash.SplashViewModel 
          // SplashViewModel and StartAppViewModel each make their own provideStartAppUseCase call,
          // so whether they share a use case depends on UseCaseModule, not on this class.
          return (T) new SplashViewModel(UseCaseModule_ProvideStartAppUseCaseFactory.provideStartAppUseCase(singletonCImpl.useCaseModule));

          case 10: // com.lorrolix.main.viewmodel.StartAppViewModel 
          // The token provider comes from LoginModule's static provider method, not from
          // UseCaseModule. Replacing UseCaseModule in the Builder does not change this argument.
          return (T) new StartAppViewModel(UseCaseModule_ProvideStartAppUseCaseFactory.provideStartAppUseCase(singletonCImpl.useCaseModule), UseCaseModule_ProvideUserInfoUseCaseFactory.provideUserInfoUseCase(singletonCImpl.useCaseModule), LoginModule_ProvideTokenProviderFactory.provideTokenProvider());

          case 11: // com.lorrolix.main.ui.stepcounter.StepCounterViewModel 
          return (T) new StepCounterViewModel(UseCaseModule_ProvideStepsCounterUseCaseFactory.provideStepsCounterUseCase(singletonCImpl.useCaseModule));

          case 12: // com.lorrolix.main.viewmodel.WebViewViewModel 
          return (T) new WebViewViewModel(UseCaseModule_ProvideUserInfoUseCaseFactory.provideUserInfoUseCase(singletonCImpl.useCaseModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scoped to one retained activity. It owns the memoized ActivityRetainedLifecycle and hands out
   * activity builders that share it.
   */
  public static final class ActivityRetainedCImpl extends MainApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes with locking, so within one retained component the first get()
      // creates the lifecycle and later calls return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle. Callers on different threads still receive one instance
      // per ActivityRetainedCImpl.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, 0. The SwitchingProvider form keeps this component's bindings in the same
     * shape as the other components.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls Hilt's LifecycleModule provider directly. The DoubleCheck wrapper from
          // initialize is what limits it to one result per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton component. Nothing is injected into services through this class.
   */
  public static final class ServiceCImpl extends MainApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * The root component. It keeps the two modules and five DoubleCheck providers that are shared by
   * everything built beneath it.
   */
  public static final class SingletonCImpl extends MainApp_HiltComponents.SingletonC {
    private final UseCaseModule useCaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each of these five fields is assigned once in initialize and then gives one lazily created
     * instance per SingletonCImpl.
     */
    private Provider<UserManager> userManagerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<ObsalioSender> providesObsalioSenderProvider;

    private Provider<AnalyticsSender> providesAnalyticsSenderProvider;

    private Provider<AdjustSender> provideAdjustSenderProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.useCaseModule = useCaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Runs after both module fields are set. Provider get() calls read useCaseModule and
      // applicationContextModule through singletonCImpl later, so those fields must already hold
      // values by the time any provider is used.
      initialize(applicationContextModuleParam, useCaseModuleParam);

    }

    /**
     * Builds the login coordinator from the LoginModule environment and app ID providers on every
     * call. Each fragment injection calls this method, and nothing here caches the result.
     */
    private DGLoginCoordinator dGLoginCoordinator() {
      return LoginModule_ProvideFastLoginFactory.provideFastLogin(LoginModule_ProvideFastLoginEnvFactory.provideFastLoginEnv(), LoginModule.INSTANCE.provideFastLoginAppID());
    }

    /**
     * Passes the application Context from ApplicationContextModule to ServiceModule on each call,
     * so the result reflects whatever that provider returns at the moment of injection.
     */
    private DistributeType distributeType() {
      return ServiceModule_GetAvailableServiceFactory.getAvailableService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Like distributeType(), requests a Location from the application Context on every call
     * instead of keeping one in a field.
     */
    private Location location() {
      return LocationModule_ProvideLocationFactory.provideLocation(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // The id numbers do not follow the assignment order: 0 is UserManager, 2 FirebaseAnalytics,
      // 3 ObsalioSender, 1 AnalyticsSender and 4 AdjustSender. What matters is that each id
      // matches its case in SwitchingProvider.get().
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 2));
      this.providesObsalioSenderProvider = DoubleCheck.provider(new SwitchingProvider<ObsalioSender>(singletonCImpl, 3));
      // The AnalyticsSender provider is assigned after the FirebaseAnalytics and ObsalioSender
      // providers. Its case 1 reads both of those fields, but only when get() runs, so the order
      // of these assignments does not matter for construction. What matters is that nothing calls
      // get() before initialize has finished.
      this.providesAnalyticsSenderProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsSender>(singletonCImpl, 1));
      this.provideAdjustSenderProvider = DoubleCheck.provider(new SwitchingProvider<AdjustSender>(singletonCImpl, 4));
    }

    @Override
    public void injectMainApp(MainApp app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes a value to that flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this singleton. Every retained component built
      // from one gets its own memoized lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Gives service components this singleton as their only parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Resolves the five singleton bindings by id. Only the DoubleCheck wrappers from initialize
     * make the results shared; calling get() on a bare SwitchingProvider builds a new object each
     * time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, the first get() on providesAnalyticsSenderProvider runs case 1, which in
        // turn triggers cases 2 and 3 through their own DoubleCheck providers, and then caches the
        // AnalyticsSender. An unknown id throws AssertionError.
        switch (id) {
          case 0: // com.lorrolix.main.core.UserManager 
          // Uses a plain constructor. The DoubleCheck wrapper makes this the single UserManager
          // that all fragment injections share.
          return (T) new UserManager();

          case 1: // com.lorrolix.main.util.analytics.AnalyticsSender 
          // AnalyticsSender is built from the same memoized ObsalioSender that fragments receive
          // through injectObsalioSender. Dropping the DoubleCheck around the ObsalioSender
          // provider would give the analytics sender and the fragments separate instances.
          return (T) AnalyticsModule_ProvidesAnalyticsSenderFactory.providesAnalyticsSender(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.providesObsalioSenderProvider.get());

          case 2: // com.google.firebase.analytics.FirebaseAnalytics 
          // The FirebaseAnalytics instance is only reached through case 1 here, as the first
          // argument when the AnalyticsSender is built.
          return (T) AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

          case 3: // com.lorrolix.main.util.obsalio.ObsalioSender 
          // The result is memoized by providesObsalioSenderProvider and read both by case 1 and by
          // every BaseFragment injection.
          return (T) AnalyticsModule_ProvidesObsalioSenderFactory.providesObsalioSender();

          case 4: // com.lorrolix.main.util.adjust.AdjustSender 
          // AdjustSender is built with no arguments and is memoized by provideAdjustSenderProvider
          // for the life of this component.
          return (T) AnalyticsModule_ProvideAdjustSenderFactory.provideAdjustSender();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
