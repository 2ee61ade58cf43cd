/*
 * Holds the shared stores, config, image repositories, API client and retry counter, and builds a
 * few small helpers over them on demand. The constructor takes the concrete ApiClientImpl and
 * RetryCounter, but the same-named properties expose them only as ApiClient and RetryManager.
 */
package app.injection

import app.config.PreferencesConfig
import app.session.SessionFetcher
import app.session2.RetryCounter
import app.session2.RetryManager
import app.data.ConfigSource
import app.database.DataJobStore
import app.database.LogStore
import app.storage.PriteRelStorage
import app.storage.ScreenshotJobStorage
import app.storage.SessionImageStorage
import app.storage.SessionStorage
import core.ApiClient
import core.ApiClientImpl
import images.ImageRepository
import usecase.events.VisitEventsUseCase
import errors.ErrorLogger

class AppDependencies(
    val sessionQueue: DataJobStore,
    val uploadQueue: ScreenshotJobStorage,
    val fileLocator: SessionImageStorage,
    val eventQueue: SessionStorage,
    val provider: ConfigSource,
    val storageLocator: LogStore,
    val bitmapQueue: ImageRepository,
    val snapshotQueue: ImageRepository,
    val clockProvider: PriteRelStorage,
    sessionDispatcher: ApiClientImpl,
    val contextWrapper: PreferencesConfig,
    config: RetryCounter,
) {
    /**
     * This property hides the constructor parameter of the same name. It narrows the type to the
     * interface, so callers cannot reach ApiClientImpl-specific members.
     */
    val sessionDispatcher: ApiClient = sessionDispatcher
    val config: RetryManager = config

    /**
     * Each call returns a new use case over provider.
     */
    fun createTimer(): VisitEventsUseCase = VisitEventsUseCase(provider)

    /**
     * Each call builds a new SessionFetcher. It also calls createStorage, so every fetcher gets
     * its own ErrorLogger over storageLocator.
     */
    fun createSnapshotFactory(): SessionFetcher = SessionFetcher(
        sessionRepository = eventQueue,
        logger = createStorage()
    )

    fun createStorage(): ErrorLogger = ErrorLogger(storageLocator)
}
