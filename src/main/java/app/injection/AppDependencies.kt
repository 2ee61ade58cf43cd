package app.injection

import app.config.PreferencesConfig
import app.listeners.GeofenceState
import app.session.SessionFetcher
import app.session2.RetryCounter
import app.session2.RetryManager
import app.ui.LocationProvider
import core.ApiClient
import core.ApiClientImpl
import image.ImageRepository
import usecase.events.VisitEventsUseCase
import errors.ErrorLogger
import source.ConfigSource

/**
 * Plain holder of storage and network objects shared across the graph; the create methods return a
 * new object on each call.
 */
class AppDependencies(
    val sessionQueue: LocationProvider,
    val uploadQueue: LocationProvider,
    val fileLocator: GeofenceState,
    val eventQueue: LocationProvider,
    val provider: ConfigSource,
    val storageLocator: GeofenceState,
    val bitmapQueue: ImageRepository,
    val snapshotQueue: ImageRepository,
    val clockProvider: ConfigSource,
    sessionDispatcher: ApiClientImpl,
    val contextWrapper: PreferencesConfig,
    config: RetryCounter,
) {
    val sessionDispatcher: ApiClient = sessionDispatcher
    val config: RetryManager = config

    /**
     * Each call returns a new use case over provider with the argument 1.
     */
    fun createTimer(): VisitEventsUseCase = VisitEventsUseCase(provider, 1)

    /**
     * The fetcher gets its own new ErrorLogger from createStorage.
     */
    fun createSnapshotFactory(): SessionFetcher = SessionFetcher(
        cacheManagerFactory = eventQueue,
        locatorReaderFactory = createStorage()
    )

    fun createStorage(): ErrorLogger = ErrorLogger(storageLocator)
}
