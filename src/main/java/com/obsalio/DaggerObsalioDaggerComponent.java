/*
 * Builds the SDK's object graph and hands objects out of it. Builder.build requires an
 * ObsalioDaggerModule and passes it to the private constructor, which runs initialize once to
 * assign each Provider field in dependency order. The public accessors and inject methods then
 * read only those fields. Interface-typed providers are built from a concrete provider through a
 * module method: for example, the Storage provider wraps the SharedPreferencesStorage provider.
 * Consumers that take the interface get whatever implementation the module returns for it. Member
 * injection writes fields into receivers, services and activities that are passed in already
 * constructed.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.a.a;
import dagger.a.d;

import javax.inject.Provider;

/**
 * Component that builds the SDK object graph from one ObsalioDaggerModule. Each Provider field is
 * created once in initialize, and every accessor and member-injection helper below reads from
 * these fields.
 */
final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private Provider<Storage> provideStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SQLitePersistenceConfigAdapter> sQLitePersistenceConfigAdapterProvider;

  private Provider<PersistenceConfigAdapter> providePersistenceConfigAdapterProvider;

  private Provider<StateManager> stateManagerProvider;

  /**
   * Separate Gson used only by SQLitePersistenceAdapter, while provideGsonProvider serves the
   * config adapter, StateManager, NetworkManager, InAppMessageManager and the notification helper.
   */
  private Provider<Gson> provideGsonForStorageProvider;

  private Provider<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

  private Provider<PersistenceAdapter> providePersistenceAdapterProvider;

  private Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  private Provider<NetworkAdapter> provideVolleyNetworkAdapterProvider;

  /**
   * Third Gson, given only to NetworkManager together with provideGsonProvider.
   */
  private Provider<Gson> provideGsonForOutGoingProvider;

  private Provider<Obsalio> obsalioProvider;

  private Provider<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NetworkRequester> provideNetworkManagerProvider;

  private Provider<EventSender> provideRequestSenderProvider;

  private Provider<RequestSender> requestSenderProvider;

  private Provider<ActionManager> actionManagerProvider;

  private Provider<ActionPerformer> provideActionPerformerProvider;

  private Provider<ImageFetcher> providesImageFetcherProvider;

  private Provider<PushImageFetcher> pushImageFetcherProvider;

  private Provider<InAppMessageProvider> provideInAppMessageProvider;

  private Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private Provider<NotificationHelper> providesNotificationHelperProvider;

  private Provider<CarouselBuilder> provideCarouselBuilderProvider;

  private Provider<CarouselPushManager> carouselPushManagerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<HMSTokenRegistrar> hMSTokenRegistrarProvider;

  private Provider<FBTokenRegistrar> fBTokenRegistrarProvider;

  /**
   * Registrar chosen by the module from both the HMS and FB registrar providers; both
   * token-register services receive it.
   */
  private Provider<NMTokenRegistrar> providesNMTokenRegistrarProvider;

  private Provider<GMSLocationManager> gMSLocationManagerProvider;

  private Provider<HMSLocationManager> hMSLocationManagerProvider;

  /**
   * Location manager chosen by the module from the context plus both the GMS and HMS managers.
   * Every location-related inject helper receives this binding rather than a concrete manager.
   */
  private Provider<NMLocationManager> provideLocationManagerProvider;

  private Provider<InAppMessageManager> inAppMessageManagerProvider;

  private Provider<BehaviorManager> behaviorManagerProvider;

  /**
   * Private, so a component exists only through Builder.build, and initialize runs exactly once
   * per instance.
   */
  private DaggerObsalioDaggerComponent(ObsalioDaggerModule obsalioDaggerModuleParam) {
    initialize(obsalioDaggerModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment is what matters here, not declaration order. Each factory receives
   * providers that must already be assigned; a field used before its own line would still be null
   * when passed in. For example, stateManagerProvider is created only after the context, storage,
   * Gson and persistence-config providers it takes are in place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ObsalioDaggerModule obsalioDaggerModuleParam) {
    // Every context-dependent object below reads the context through this one provider, which
    // takes it from the module instance.
    this.provideContextProvider = a.a(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModuleParam));
    this.sharedPreferencesStorageProvider = a.a(SharedPreferencesStorage_Factory.create(provideContextProvider));
    this.provideStorageProvider = a.a(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModuleParam, sharedPreferencesStorageProvider));
    this.provideGsonProvider = a.a(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModuleParam));
    this.sQLitePersistenceConfigAdapterProvider = a.a(SQLitePersistenceConfigAdapter_Factory.create(provideContextProvider, provideGsonProvider));
    this.providePersistenceConfigAdapterProvider = a.a(ObsalioDaggerModule_ProvidePersistenceConfigAdapterFactory.create(obsalioDaggerModuleParam, sQLitePersistenceConfigAdapterProvider));
    // StateManager is built early because the request sender, action, in-app, push, registrar,
    // location and behavior providers below all take it.
    this.stateManagerProvider = a.a(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider, providePersistenceConfigAdapterProvider));
    this.provideGsonForStorageProvider = a.a(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModuleParam));
    this.sQLitePersistenceAdapterProvider = a.a(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    this.providePersistenceAdapterProvider = a.a(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModuleParam, sQLitePersistenceAdapterProvider));
    this.volleyNetworkAdapterProvider = a.a(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    this.provideVolleyNetworkAdapterProvider = a.a(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModuleParam, volleyNetworkAdapterProvider));
    this.provideGsonForOutGoingProvider = a.a(ObsalioDaggerModule_ProvideGsonForOutGoingFactory.create(obsalioDaggerModuleParam));
    // Obsalio needs only the context, yet it must exist before the response listener on the next
    // lines can be built.
    this.obsalioProvider = a.a(Obsalio_Factory.create(provideContextProvider));
    // The response listener is built from the Obsalio provider, so obsalioProvider must be
    // assigned first.
    this.provideNetworkResponseListenerProvider = a.a(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModuleParam, obsalioProvider));
    // NetworkManager takes seven providers: persistence, the network adapter, state, both Gson
    // instances and the response listener. All of them must be assigned above this line.
    this.networkManagerProvider = a.a(NetworkManager_Factory.create(provideContextProvider, providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideGsonForOutGoingProvider, provideNetworkResponseListenerProvider));
    this.provideNetworkManagerProvider = a.a(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModuleParam, networkManagerProvider));
    // The concrete RequestSender provider is kept separately from its EventSender binding on the
    // next line. ActionManager and both location managers take the EventSender binding, while the
    // in-app, push, token-registrar and behavior providers take the concrete one.
    this.requestSenderProvider = a.a(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));
    this.provideRequestSenderProvider = a.a(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModuleParam, requestSenderProvider));
    this.actionManagerProvider = a.a(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));
    this.provideActionPerformerProvider = a.a(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModuleParam, actionManagerProvider));
    // The concrete fetcher is assigned before providesImageFetcherProvider even though the fields
    // are declared in the opposite order, because the binding wraps it.
    this.pushImageFetcherProvider = a.a(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = a.a(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModuleParam, pushImageFetcherProvider));
    // In-app messages depend on the action performer, so they come after the ActionManager chain.
    this.inAppMessageManagerProvider = a.a(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = a.a(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModuleParam, inAppMessageManagerProvider));
    this.obsalioNotificationHelperProvider = a.a(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));
    this.providesNotificationHelperProvider = a.a(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModuleParam, obsalioNotificationHelperProvider));
    // The carousel manager takes the NotificationHelper binding, so it follows that binding's
    // assignment.
    this.carouselPushManagerProvider = a.a(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));
    this.provideCarouselBuilderProvider = a.a(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModuleParam, carouselPushManagerProvider));
    // PushManager is built from seven providers, so it comes after the in-app, carousel,
    // image-fetcher and notification-helper chains. Both token registrars after it take it in
    // turn.
    this.pushManagerProvider = a.a(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider, provideCarouselBuilderProvider, providesImageFetcherProvider, providesNotificationHelperProvider));
    this.hMSTokenRegistrarProvider = a.a(HMSTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, requestSenderProvider));
    this.fBTokenRegistrarProvider = a.a(FBTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, requestSenderProvider));
    this.providesNMTokenRegistrarProvider = a.a(ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory.create(obsalioDaggerModuleParam, hMSTokenRegistrarProvider, fBTokenRegistrarProvider));
    this.gMSLocationManagerProvider = a.a(GMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.hMSLocationManagerProvider = a.a(HMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.provideLocationManagerProvider = a.a(ObsalioDaggerModule_ProvideLocationManagerFactory.create(obsalioDaggerModuleParam, provideContextProvider, gMSLocationManagerProvider, hMSLocationManagerProvider));
    this.behaviorManagerProvider = a.a(BehaviorManager_Factory.create(provideContextProvider, stateManagerProvider, requestSenderProvider));
  }

  /**
   * The body is empty: FBTokenRegistrar gets its three collaborators through its constructor, so
   * this call leaves the instance unchanged.
   */
  @Override
  public void inject(FBTokenRegistrar fBTokenRegistrar) {
  }

  /**
   * Also empty; the HMS registrar is created with its collaborators by its factory in initialize.
   */
  @Override
  public void inject(HMSTokenRegistrar hMSTokenRegistrar) {
  }

  @Override
  public void inject(ObsalioPushBroadcastReceiver obsalioPushBroadcastReceiver) {
    injectObsalioPushBroadcastReceiver(obsalioPushBroadcastReceiver);
  }

  @Override
  public void inject(ObsalioFirebaseService obsalioFirebaseService) {
    injectObsalioFirebaseService(obsalioFirebaseService);
  }

  @Override
  public void inject(ObsalioHMService obsalioHMService) {
    injectObsalioHMService(obsalioHMService);
  }

  @Override
  public void inject(NMTokenRegisterJobService nMTokenRegisterJobService) {
    injectNMTokenRegisterJobService(nMTokenRegisterJobService);
  }

  @Override
  public void inject(NMTokenRegisterService nMTokenRegisterService) {
    injectNMTokenRegisterService(nMTokenRegisterService);
  }

  @Override
  public void inject(ObsalioBannerJobService obsalioBannerJobService) {
    injectObsalioBannerJobService(obsalioBannerJobService);
  }

  @Override
  public void inject(ObsalioGeofenceService obsalioGeofenceService) {
    injectObsalioGeofenceService(obsalioGeofenceService);
  }

  @Override
  public void inject(ObsalioGeofenceReceiver obsalioGeofenceReceiver) {
    injectObsalioGeofenceReceiver(obsalioGeofenceReceiver);
  }

  @Override
  public void inject(ObsalioReceiverLocationMode obsalioReceiverLocationMode) {
    injectObsalioReceiverLocationMode(obsalioReceiverLocationMode);
  }

  @Override
  public void inject(ObsalioReceiverLocationProvider obsalioReceiverLocationProvider) {
    injectObsalioReceiverLocationProvider(obsalioReceiverLocationProvider);
  }

  @Override
  public void inject(ObsalioBootReceiver obsalioBootReceiver) {
    injectObsalioBootReceiver(obsalioBootReceiver);
  }

  @Override
  public void inject(NMProviderReceiver nMProviderReceiver) {
    injectNMProviderReceiver(nMProviderReceiver);
  }

  @Override
  public void inject(ObsalioActivityWebView obsalioActivityWebView) {
    injectObsalioActivityWebView(obsalioActivityWebView);
  }

  @Override
  public void inject(ObsalioActivityWebViewPopup obsalioActivityWebViewPopup) {
    injectObsalioActivityWebViewPopup(obsalioActivityWebViewPopup);
  }

  @Override
  public void inject(ObsalioActivityWebViewFullScreen obsalioActivityWebViewFullScreen) {
    injectObsalioActivityWebViewFullScreen(obsalioActivityWebViewFullScreen);
  }

  /**
   * No fields are written for this type, so the instance is returned to the caller as passed.
   */
  @Override
  public void inject(ObsalioLifeCycleManager obsalioLifeCycleManager) {
  }

  @Override
  public void inject(ObsalioBehaviorBroadcastReceiver obsalioBehaviorBroadcastReceiver) {
    injectObsalioBehaviorBroadcastReceiver(obsalioBehaviorBroadcastReceiver);
  }

  /**
   * Empty like the lifecycle-manager overload; the receiver is left as passed.
   */
  @Override
  public void inject(ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver) {
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public StateManager stateManager() {
    return stateManagerProvider.get();
  }

  @Override
  public RequestSender requestSender() {
    // Returns the concrete RequestSender, not the EventSender binding that ActionManager receives.
    return requestSenderProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public ActionManager actionManager() {
    return actionManagerProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  @Override
  public Obsalio obsalio() {
    return obsalioProvider.get();
  }

  @Override
  public InAppMessageManager inAppMessageManager() {
    return inAppMessageManagerProvider.get();
  }

  /**
   * Returns the module-selected NMLocationManager, never the GMS or HMS manager directly.
   */
  @Override
  public NMLocationManager locationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public BehaviorManager behaviorManager() {
    return behaviorManagerProvider.get();
  }

  /**
   * Each inject helper calls get on the providers at the moment of injection and writes the
   * results through the matching member injector. It then returns the same instance, which the
   * public inject overloads ignore.
   */
  private ObsalioPushBroadcastReceiver injectObsalioPushBroadcastReceiver(
      ObsalioPushBroadcastReceiver instance) {
    // The receiver gets three fields: the push manager, the carousel builder binding and the
    // notification helper binding.
    ObsalioPushBroadcastReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectCarouselBuilder(instance, provideCarouselBuilderProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectNotificationHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioFirebaseService injectObsalioFirebaseService(ObsalioFirebaseService instance) {
    ObsalioFirebaseService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioFirebaseService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    return instance;
  }

  private ObsalioHMService injectObsalioHMService(ObsalioHMService instance) {
    ObsalioHMService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioHMService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    return instance;
  }

  private NMTokenRegisterJobService injectNMTokenRegisterJobService(
      NMTokenRegisterJobService instance) {
    // Both the job service and the intent service variants receive the same module-selected
    // registrar binding.
    NMTokenRegisterJobService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  private NMTokenRegisterService injectNMTokenRegisterService(NMTokenRegisterService instance) {
    NMTokenRegisterService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  private ObsalioBannerJobService injectObsalioBannerJobService(ObsalioBannerJobService instance) {
    ObsalioBannerJobService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // The notification helper field is filled from the NotificationHelper binding, the same one
    // the push receiver uses.
    ObsalioBannerJobService_MembersInjector.injectHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioGeofenceService injectObsalioGeofenceService(ObsalioGeofenceService instance) {
    // This and the next five helpers each set one field, all from the module-selected location
    // manager.
    ObsalioGeofenceService_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceReceiver injectObsalioGeofenceReceiver(ObsalioGeofenceReceiver instance) {
    ObsalioGeofenceReceiver_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationMode injectObsalioReceiverLocationMode(
      ObsalioReceiverLocationMode instance) {
    ObsalioReceiverLocationMode_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationProvider injectObsalioReceiverLocationProvider(
      ObsalioReceiverLocationProvider instance) {
    ObsalioReceiverLocationProvider_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioBootReceiver injectObsalioBootReceiver(ObsalioBootReceiver instance) {
    ObsalioBootReceiver_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private NMProviderReceiver injectNMProviderReceiver(NMProviderReceiver instance) {
    NMProviderReceiver_MembersInjector.injectNMLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioActivityWebView injectObsalioActivityWebView(ObsalioActivityWebView instance) {
    // All three web view activities receive the same pair of StateManager and concrete
    // RequestSender.
    ObsalioActivityWebView_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebView_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewPopup injectObsalioActivityWebViewPopup(
      ObsalioActivityWebViewPopup instance) {
    ObsalioActivityWebViewPopup_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewPopup_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewFullScreen injectObsalioActivityWebViewFullScreen(
      ObsalioActivityWebViewFullScreen instance) {
    ObsalioActivityWebViewFullScreen_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewFullScreen_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioBehaviorBroadcastReceiver injectObsalioBehaviorBroadcastReceiver(
      ObsalioBehaviorBroadcastReceiver instance) {
    // Only the behavior receiver gets BehaviorManager; no accessor besides behaviorManager exposes
    // it.
    ObsalioBehaviorBroadcastReceiver_MembersInjector.injectBehaviorManager(instance, behaviorManagerProvider.get());
    return instance;
  }

  /**
   * The module is required. build fails through the check below if obsalioDaggerModule was never
   * set.
   */
  static final class Builder {
    /**
     * Stays null until obsalioDaggerModule is called, which is what makes build reject a builder
     * that never received it.
     */
    private ObsalioDaggerModule obsalioDaggerModule;

    private Builder() {
    }

    /**
     * Each call makes a new component that runs initialize again with its own provider fields, so
     * two built components hold separate providers.
     */
    public ObsalioDaggerComponent build() {
      d.a(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }

    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      // Returns this so the module can be set and build called in one chain.
      this.obsalioDaggerModule = d.a(obsalioDaggerModule);
      return this;
    }
  }
}
