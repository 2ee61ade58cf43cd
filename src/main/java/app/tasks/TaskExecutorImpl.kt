/*
 * Runs one queued Task2 by switching on its type. Each branch casts the params to the class it
 * expects and builds its use cases fresh from the two dependency holders. Simple branches write
 * one value to preferences, config savers or the session store. The FLOW_ branches chain several
 * steps, such as clearing old visits before inserting a new session, or finishing a crashed visit
 * before flushing queued data. Params of the wrong class make the cast throw a ClassCastException
 * out of execute. Where a store Result is checked, an error is logged rather than thrown.
 */
package app.tasks

import androidx.core.content.edit

import app.recording.ReplayLog

import app.screenshot.usecase.StorageGuard
import app.listeners.UploadQueueGuard
import app.session.LastEventTimestampCalculator
import app.session.LastEventTimestampUpdater
import app.session.SaveSessionParams
import app.session.EventSummaryLogger
import app.session.SessionLimitChecker
import app.session.SessionListProvider
import app.session.SessionStateParams
import app.session.VisitIdChangeParams
import app.screenshot.VisitPurger
import app.tasks.TaskType.*
import session.EventTrimmer
import session.SessionTrimmer
import visit.VisitFinalizer
import app.injection.AppDependencies
import app.injection.ServiceFactory
import app.params.RequestParams
import data.telemetry.ApiFetchUseCase
import data.telemetry.ServerConfigProvider
import config.ConfigSaver
import config.ServerConfigSaver
import config.ServerIdParams
import config.TransmissionModeParams
import app.events.Result
import app.events.Session
import usecase.events.GetEventsInRange
import usecase.events.MarkRageTapTouches
import usecase.events.ReconcileRageTapTouches
import usecase.events.ResetEventVisit
import usecase.events.SaveEvent
import usecase.events.VisitEventsUseCase
import zalnovia.CleanParams
import zalnovia.PairedProvider
import zalnovia.ZalnoViaTask
import app.screenshot.usecase.DeleteScreenshotUseCase
import app.screenshot.usecase.FreeUpSpaceUseCase
import app.screenshot.usecase.GetScreenshotUseCase
import app.screenshot.usecase.MoveScreenshotUseCase
import app.screenshot.usecase.SaveScreenshotUseCase
import app.screenshot.usecase.ScreenshotSessionCleaner
import app.screenshot.usecase.StoreScreenshotUseCase
import app.session.jobs.PendingStore
import visit.ScreenshotUploader
import errors.ErrorLogger

/**
 * dependencies serves the save and update branches. providers supplies the deps graph and the
 * shared services that the event and flow branches use.
 */
class TaskExecutorImpl(
    private val dependencies: AppDependencies,
    private val providers: ServiceFactory,
) : TaskExecutor {

    override fun execute(task: Task2) {
        // The task's toString includes the params, so their values appear in the debug log.
        ReplayLog.debug("Executing task: $task")

        // getTaskType runs valueOf on the stored name, and every TaskType has a branch here.
        when (task.getTaskType()) {
            // Nothing to do for this type; the task is accepted and dropped.
            RESET_EMERGENCY_STOP_STATUS -> {}
            TRACK_EVENT -> {
                // Throws ClassCastException if the params are of another class.
                val params = task.params as ResetEventVisit.Params
                val deps = providers.deps
                // Saves the event; its screenshot is moved from temporary storage, freeing space by
                // deleting sessions and unreferenced screenshots when storage runs low.
                ResetEventVisit(
                    SaveEvent(deps.provider, deps.createStorage()),
                    deps.createSnapshotFactory(),
                    MoveScreenshotUseCase(
                        GetScreenshotUseCase(deps.snapshotQueue, deps.createStorage()),
                        StoreScreenshotUseCase(
                            SaveScreenshotUseCase(deps.bitmapQueue),
                            FreeUpSpaceUseCase(
                                SessionListProvider(deps.eventQueue),
                                providers.recorder,
                                providers.extras,
                                StorageGuard(deps.bitmapQueue),
                                providers.preprocessor,
                                providers.uploader,
                            ),
                            deps.createStorage(),
                        ),
                        DeleteScreenshotUseCase(deps.snapshotQueue),
                    ),
                ).execute(params)
            }
            TRACK_RAGE_TAP -> {
                // Both use cases read and write through the same deps.provider.
                val params = task.params as ReconcileRageTapTouches.Params
                val deps = providers.deps
                ReconcileRageTapTouches(
                    GetEventsInRange(deps.provider),
                    MarkRageTapTouches(deps.provider),
                ).execute(params)
            }
            SAVE_LOG -> {
                val params = task.params as ErrorLogger.Event
                // Uses a new storage instance from dependencies, not the providers graph.
                dependencies.createStorage().record(params)
            }
            SAVE_SERVER_ID -> {
                val params = task.params as ServerIdParams
                // core-ktx edit defaults to apply, so the write is asynchronous and may finish
                // after execute returns.
                dependencies.contextWrapper.preferences.edit {
                    putInt("server_id", params.serverId)
                }
            }
            SAVE_AGENT_CONFIG -> {
                // Not cast, so saveConfig receives the params as a plain Serializable.
                val params = task.params
                ConfigSaver(dependencies.contextWrapper)
                    .saveConfig(params)
            }
            SAVE_SERVER_CONFIG -> {
                val params = task.params
                ServerConfigSaver(dependencies.contextWrapper)
                    .saveServerConfig(params)
            }
            SAVE_TRANSMISSION_MODE -> {
                // The mode is stored through the context wrapper rather than by editing
                // preferences here.
                val params = task.params as TransmissionModeParams
                dependencies.contextWrapper.saveTransmissionMode(params.transmissionMode)
            }
            UPDATE_VISIT_ID -> {
                val params = task.params as VisitIdChangeParams
                // A failed update is logged once, not retried or thrown.
                dependencies.eventQueue.updateVisitId(params.oldVisitId, params.newVisitId).let { result ->
                    if (result is Result.ResultErr) ReplayLog.error("Error trying to update session visitId: ${result.error}")
                }
            }
            UPDATE_SESSION_STATE -> {
                val params = task.params as SessionStateParams
                // Same handling as the visit-id update: an error is logged and the task ends
                // normally.
                dependencies.eventQueue.updateState(params.visitId, params.sessionState).let { result ->
                    if (result is Result.ResultErr) ReplayLog.error("Error trying to update session state: ${result.error}")
                }
            }
            FLOW_NEW_SESSION -> {
                val deps = providers.deps
                val sessionRepository = deps.eventQueue
                // Writes each session's recalculated last-event timestamp back through the
                // updater.
                val lastEventTimestampCalculator = LastEventTimestampCalculator(
                    providers.deps.createTimer(),
                    LastEventTimestampUpdater(providers.deps.eventQueue),
                )
                val sessionCleaner = providers.cleaner
                val screenshotCleaner = providers.buildCapture()
                // The createTimer() result also supplies getEventsForVisit, which the event
                // deletion below relies on.
                val getEventsUseCase = deps.createTimer()
                val eventRepository = deps.provider
                val touchTracker = providers.snapshotter
                // The cast happens after the use cases are built but before any store call, so a
                // wrong type changes nothing.
                val session = task.params as Session

                val sessions = sessionRepository.getAll()

                // If the read fails, the error is logged and the list is empty, so no timestamps
                // update but cleanup still runs.
                val sessionsList = if (sessions is Result.ResultOk) {
                    sessions.value
                } else {
                    ReplayLog.error("Error getting all sessions: ${(sessions as Result.ResultErr).error}")
                    emptyList()
                }

                sessionsList.forEach {
                    lastEventTimestampCalculator.calculate(it)
                }

                // CLEANUP SESSIONS
                sessionCleaner.clean(null)

                // CLEANUP EVENTS
                val sessions2 = sessionRepository.getAll()

                // Sessions are read again so the loop below skips any the cleaner just removed. A
                // failed read again falls back to an empty list.
                val sessionList = if (sessions2 is Result.ResultOk) {
                    sessions2.value
                } else {
                    ReplayLog.error("Error getting all sessions: ${(sessions2 as Result.ResultErr).error}")
                    emptyList()
                }

                // Each remaining visit's events are packed into data to send, then deleted; the
                // session rows themselves stay.
                sessionList.forEach {
                    // Runs before the delete, so syncVisit still sees the visit's events.
                    screenshotCleaner.syncVisit(it.visitId)
                    val events = getEventsUseCase.getEventsForVisit(it.visitId)
                    // Ids are copied out and each visit's events are deleted in one call.
                    eventRepository.getDataSource().deleteByIds(
                        ArrayList(events).map { it.id },
                    )
                }

                // SEND QUEUED DATA
                touchTracker.flush()

                // CREATE NEW SESSION
                val newSession = SaveSessionParams(
                    session
                ).session

                // Inserted last, after older visits' events are cleared and queued data flushed,
                // so the new session starts with none of them.
                sessionRepository.insert(newSession)
            }

            // Passes params through unchecked; ZalnoViaTask decides how to read them.
            FLOW_SCHEDULER -> {
                val params = task.params
                // These are the same providers services FLOW_NEW_SESSION uses to clean sessions
                // and flush queued data.
                val sessionCleaner = providers.cleaner
                val touchTracker = providers.snapshotter
                val deps = providers.deps
                // VisitPurger is passed providers.recorder twice, in two consecutive arguments.
                ZalnoViaTask(
                    sessionCleaner,
                    touchTracker,
                    VisitPurger(
                        deps.createSnapshotFactory(),
                        LastEventTimestampUpdater(deps.eventQueue),
                        SessionLimitChecker(
                            UploadQueueGuard(deps.uploadQueue),
                            deps.contextWrapper,
                        ),
                        ScreenshotSessionCleaner(deps.eventQueue),
                        ServerConfigProvider(providers.config),
                        providers.buildCapture(),
                        ApiFetchUseCase(deps.sessionDispatcher, deps.config),
                        VisitEventsUseCase(deps.provider),
                        providers.replayer,
                        ScreenshotUploader(deps.sessionQueue),
                        providers.transport,
                        providers.recorder,
                        providers.recorder,
                        providers.uploader,
                    ),
                ).invoke(params)
            }

            FLOW_CRASH -> {
                val deps = providers.deps
                // The visit-finishing pipeline is built fresh for each crash task from the same
                // deps and providers as the other flows. Three createTimer results and two
                // VisitEventsUseCase instances are created here.
                val screenFlow = VisitFinalizer(
                    PairedProvider(
                        SessionTrimmer(
                            deps.createTimer(),
                            EventTrimmer(),
                            VisitEventsUseCase(deps.provider),
                            deps.createStorage(),
                        ),
                        providers.preprocessor,
                    ),
                    providers.buildCapture(),
                    deps.createSnapshotFactory(),
                    providers.recorder,
                    VisitEventsUseCase(deps.provider),
                    PendingStore(deps.eventQueue, 0),
                    LastEventTimestampCalculator(
                        providers.deps.createTimer(),
                        LastEventTimestampUpdater(providers.deps.eventQueue),
                    ),
                    deps.createTimer(),
                    EventSummaryLogger(),
                )
                val touchTracker = providers.snapshotter
                // The params must be a String; it is passed straight to finishVisit.
                val params = task.params as String
                screenFlow.finishVisit(params)
                // Queued data is sent only after the flow finishes; if it throws, nothing is sent.
                touchTracker.flush()
            }

            FLOW_APP_BACKGROUNDED -> {
                val touchTracker = providers.snapshotter
                // The cast only checks the params type; the value is discarded.
                task.params as RequestParams.EmptyParams
                touchTracker.flush()
            }

            FLOW_STOP -> {
                val sessionDeleter = providers.recorder
                val params = task.params as CleanParams
                // Deletes the current visit's session only when forceClean is set. Otherwise the
                // task does nothing.
                if (params.forceClean) sessionDeleter.deleteSession(params.currentVisitId)
            }
        }
    }

}
