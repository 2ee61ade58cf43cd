/*
 * Wires the session, screenshot, upload and retention classes out of AppDependencies and a few
 * shared config objects. Almost every member is a get()-backed property, so each read builds a new
 * object graph. Only the constructor-passed objects are single shared instances: deps, config,
 * manager, extras, coordinator, paintFactory and scope. Getters call each other; for example,
 * snapshotter reads uploader, transport and replayer, and transport reads preprocessor. These
 * references form no cycle, so each build ends. Injector passes one PreferencesConfig as both
 * config and manager, and one RetryCounter as both paintFactory and deps.config.
 */
package app.injection

import app.config.PreferencesConfig
import app.event.EventJsonEncoder
import app.event.JsonHelper
import app.event.LogJsonEncoder
import app.event.SessionInfoMapper
import app.recording.TimeSource
import app.screenshot.BeaconSender
import app.screenshot.CacheFlusher
import app.screenshot.RetentionChecker
import app.screenshot.RetentionReporter
import app.screenshot.ScreenshotJobUploader
import app.screenshot.PriteRelSender
import app.screenshot.VisitBeaconSender
import app.screenshot.VisitFilter
import app.screenshot.VisitStorageCleaner
import app.screenshot.usecase.CollectProtectedSessionIds
import app.screenshot.usecase.DeleteAllScreenshotsUseCase
import app.screenshot.usecase.GetScreenshotUseCase
import app.screenshot.usecase.StorageGuard
import app.priterel.PriteRelConsumer
import app.session.SessionCleaner
import app.session.SessionDeleter
import app.session.SessionExpiryChecker
import app.session.SessionListProvider
import app.session.SessionRepositoryHolder
import app.session2.DefaultApiErrorHandler
import app.session2.RetryCounter
import app.session2.RetryManager
import app.sync.ScreenshotSyncer
import data.telemetry.ApiFetchUseCase
import data.telemetry.ChunkUploadUseCase
import data.telemetry.ConfigUseCase
import data.telemetry.MonitoringUploadUseCase
import data.telemetry.NoOpUseCase
import core.Coordinator
import core.CoordinatorImpl
import session.chunks.SessionChunkBuilder
import visit.ScreenshotUploader
import visit.VisitQueue
import visit.VisitReader
import visit.VisitWriter
import usecase.events.GetAllEvents
import logging.ConsoleLogger
import zalnovia.ZalnoViaTask
import errors.ErrorStore
import handler.SessionStopHandler
import deletion.DeletionListener
import app.session.jobs.PendingStore
import app.session.jobs.ScreenshotMd5Store
import store.PendingReader
import store.ScreenshotMetadataRepository
import store.VisitFileStore
import time.DefaultTimeSource

class ServiceFactory(
    val deps: AppDependencies,
    val config: PreferencesConfig,
    val manager: PreferencesConfig,
    coordinator: CoordinatorImpl,
    val extras: SessionStopHandler,
    paintFactory: RetryCounter,
    scope: DefaultTimeSource,
) {
    /**
     * The constructor takes the concrete classes, but these properties expose them only through
     * their interfaces.
     */
    val coordinator: Coordinator = coordinator
    val paintFactory: RetryManager = paintFactory
    val scope: TimeSource = scope

    /**
     * Each read creates a new SessionDeleter with its own SessionRepositoryHolder and a fresh
     * preprocessor.
     */
    val recorder
        get() = SessionDeleter(
            sessionHolder = SessionRepositoryHolder(deps.eventQueue),
            deletionListener = preprocessor,
        )

    /**
     * Built fresh per read. Events come from a new VisitEventsUseCase, stored errors from an
     * ErrorStore over deps.storageLocator, and tenant settings from manager.
     */
    val encodingPipeline
        get() = SessionChunkBuilder(
            eventSource = deps.createTimer(),
            eventMapper = EventJsonEncoder(
                hashHelper = JsonHelper(),
                logger = ConsoleLogger()
            ),
            logRepository = LogJsonEncoder(),
            logStore = ErrorStore(
                locator = deps.storageLocator
            ),
            metadataProvider = SessionInfoMapper(),
            tenantConfiguration = manager,
        )

    /**
     * A plain function rather than a getter, but it likewise returns a new ScreenshotSyncer on
     * each call. It builds its own encodingPipeline and createTouchTracker, and its
     * ChunkUploadUseCase reads config.
     */
    fun buildCapture() = ScreenshotSyncer(
        snapshotFactory = deps.createSnapshotFactory(),
        screenshotUploader = ScreenshotUploader(deps.sessionQueue),
        screenshotSessionDataStore = createTouchTracker,
        pushChunksUseCase = ChunkUploadUseCase(
            tenantConfiguration = config
        ),
        sessionChunkBuilder = encodingPipeline,
    )

    /**
     * recorder and transport use this property but are declared before it. That works only because
     * all of these are getters evaluated on read. Turning them into initialized vals would read
     * preprocessor before its initializer runs and pass null.
     */
    val preprocessor
        get() = DeletionListener(
            sessionProtector = CollectProtectedSessionIds(
                screenshotMetadataRepository = GetAllEvents(deps.provider),
                sessionRepository = ScreenshotMetadataRepository(deps.uploadQueue),
            ),
            deleteAllScreenshots = DeleteAllScreenshotsUseCase(deps.bitmapQueue),
        )

    /**
     * Each read builds a cleaner whose deleter, pending checker and retentionReporter are new
     * instances, taken from recorder, deps.createTimer() and uploader. Expiry is judged from scope
     * and manager.
     */
    val cleaner
        get() = SessionCleaner(
            sessionListProvider = SessionListProvider(deps.eventQueue),
            sessionDeleter = recorder,
            expiryChecker = SessionExpiryChecker(scope, manager),
            screenshotPendingChecker = ZalnoViaTask(
                visitEvents = deps.createTimer(),
                visitQueue = VisitQueue(deps.sessionQueue),
                pendingStore = PendingStore(deps.uploadQueue),
            ),
            retentionReporter = uploader,
        )

    /**
     * Its ApiFetchUseCase uses deps.sessionDispatcher with deps.config as retry manager. Each read
     * also builds a new transport for syncUseCase.
     */
    val uploader
        get() = RetentionReporter(
            createSnapshotFactory = deps.createSnapshotFactory(),
            dispatchers = deps.createTimer(),
            getCurrentState = NoOpUseCase(),
            fetchScreenshotMetadata = ApiFetchUseCase(
                apiClient = deps.sessionDispatcher,
                retryManager = deps.config,
            ),
            syncUseCase = transport,
        )

    /**
     * Combines a VisitStorageCleaner over sessionQueue and uploadQueue with the shared extras
     * handler and paintFactory. The cleaner's caller is a fresh preprocessor.
     */
    val transport
        get() = DefaultApiErrorHandler(
            storage = VisitStorageCleaner(
                visitQueue = VisitWriter(deps.sessionQueue),
                pendingStore = VisitFileStore(deps.uploadQueue),
                caller = preprocessor,
            ),
            replayController = extras,
            retryManager = paintFactory,
        )

    /**
     * StorageGuard wraps uploadQueue and fileLocator separately, and PendingStore also reads
     * fileLocator.
     */
    val createTouchTracker
        get() = ScreenshotMd5Store(
            screenshotRepository = StorageGuard(deps.uploadQueue),
            pendingDataRepository = PendingStore(deps.fileLocator),
            imageRepository = StorageGuard(deps.fileLocator),
        )

    /**
     * One read creates separate ApiFetchUseCase objects for BeaconSender and PriteRelSender,
     * several transport instances, and new uploader and replayer graphs. All of them share
     * deps.sessionDispatcher and the single retry counter. coordinator is passed once and manager
     * three times, always as the same shared objects.
     */
    val snapshotter
        get() = CacheFlusher(
            recordingGuard = SessionListProvider(deps.eventQueue),
            sessionUploader = VisitBeaconSender(
                allSessionIdProvider = VisitQueue(deps.sessionQueue),
                currentSessionIdProvider = VisitFilter(
                    manager = manager,
                    dateProvider = scope,
                    sessionJsonStore = VisitReader(deps.sessionQueue),
                    activityReader = uploader,
                ),
                syncer = BeaconSender(
                    syncUseCase = transport,
                    createSnapshotFactory = ApiFetchUseCase(
                        apiClient = deps.sessionDispatcher,
                        retryManager = deps.config,
                    ),
                    activityReader = VisitReader(deps.sessionQueue),
                )
            ),
            screenshotUploader = replayer,
            syncer = PriteRelSender(
                dateProvider = deps.clockProvider,
                buildUploader = MonitoringUploadUseCase(
                    tenantConfiguration = config,
                ),
                processor = PriteRelConsumer(priteRelRepository = deps.clockProvider),
                syncUseCase = ApiFetchUseCase(
                    apiClient = deps.sessionDispatcher,
                    retryManager = deps.config,
                ),
                errorHandler = transport,
            ),
            isSnapshotterEnabledUseCase = StorageGuard(deps.eventQueue, 0),
            sessionController = coordinator,
            contextProvider = manager,
            entryPointParams = manager,
        )

    /**
     * The arguments are positional, so their order must match ScreenshotJobUploader's parameter
     * order. PendingStore and both PendingReader instances wrap the same uploadQueue.
     */
    val replayer
        get() = ScreenshotJobUploader(
            deps.uploadQueue.let { PendingStore(it) },
            RetentionChecker(
                sampleListProvider = manager,
                dateProvider = scope,
                screenshotDataStore = PendingReader(deps.uploadQueue),
                recordingCheck = uploader,
            ),
            GetScreenshotUseCase(
                imageRepository = deps.bitmapQueue,
                errorReporter = deps.createStorage(),
            ),
            ConfigUseCase(
                tenantConfiguration = config
            ),
            ApiFetchUseCase(deps.sessionDispatcher, deps.config),
            PendingReader(deps.uploadQueue),
            transport
        )

}
