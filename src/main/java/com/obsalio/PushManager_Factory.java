/*
 * Holds seven providers and builds a PushManager from them. get() resolves them in the fixed order
 * state manager, action performer, request sender, in-app message provider, carousel builder,
 * image fetcher, notification helper, and passes the results to newInstance. Each get() call
 * resolves every provider again and constructs a new PushManager.
 */
package com.obsalio;

import dagger.a.b;

import javax.inject.Provider;

public final class PushManager_Factory implements b<PushManager> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<ActionPerformer> actionPerformerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<InAppMessageProvider> inAppMessageProvider;

  private final Provider<CarouselBuilder> carouselBuilderProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PushManager_Factory(
      Provider<StateManager> stateManagerProvider,
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<InAppMessageProvider> inAppMessageProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.inAppMessageProvider = inAppMessageProvider;
    this.carouselBuilderProvider = carouselBuilderProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public PushManager get() {
    return newInstance(stateManagerProvider.get(), actionPerformerProvider.get(), requestSenderProvider.get(), inAppMessageProvider.get(), carouselBuilderProvider.get(), imageFetcherProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PushManager_Factory create(
      Provider<StateManager> stateManagerProvider,
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<InAppMessageProvider> inAppMessageProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new PushManager_Factory(stateManagerProvider, actionPerformerProvider, requestSenderProvider, inAppMessageProvider, carouselBuilderProvider, imageFetcherProvider, notificationHelperProvider);
  }

  /**
   * Parameters are typed as Object and cast to the constructor's types, so passing the wrong kind
   * of object fails with ClassCastException here rather than at compile time; argument order must
   * match the constructor's.
   */
  public static PushManager newInstance(Object stateManager,
      Object actionPerformer,
      Object requestSender,
      Object inAppMessageProvider,
      Object carouselBuilder,
      Object imageFetcher,
      Object notificationHelper) {
    return new PushManager((StateManager) stateManager, (ActionPerformer) actionPerformer, (RequestSender) requestSender, (InAppMessageProvider) inAppMessageProvider, (CarouselBuilder) carouselBuilder, (ImageFetcher) imageFetcher, (NotificationHelper) notificationHelper);
  }
}
