package app.tasks

import androidx.core.content.edit

import com.google.gson.internal.c_2

import app.screenshot.usecase.StorageGuard
import app.listeners.UploadQueueGuard
import app.session.LastEventTimestampCalculator
import app.session.LastEventTimestampUpdater
import app.session.SaveSessionParams
import app.session.SessionFactory
import app.session.SessionLimitChecker
import app.session.SessionListProvider
import app.session.SessionStateParams
import app.session.VisitIdChangeParams
import app.screenshot.VisitPurger
import app.tasks.TaskType.*
import session.EventTrimmer
import session.SessionTrimmer
import i8.ScreenFlow
import app.injection.AppDependencies
import app.injection.ServiceFactory
import app.params.AppBackgroundedFlow
import data.telemetry.ApiFetchUseCase
import data.telemetry.ServerConfigProvider
import config.ConfigSaver
import config.ServerConfigSaver
import config.ServerIdParams
import config.TransmissionModeParams
import t7.ScreenshotUploader
import app.events.Result
import app.events.Session
import usecase.events.GetEventsInRange
import usecase.events.MarkRageTapTouches
import usecase.events.ReconcileRageTapTouches
import usecase.events.ResetEventVisit
import usecase.events.SaveEventUseCase
import usecase.events.VisitEventsUseCase
import zalnovia.CleanParams
import zalnovia.PairedProvider
import zalnovia.ZalnoViaTask
import app.screenshot.usecase.DeleteScreenshotUseCase
import app.screenshot.usecase.FreeUpSpaceUseCase
import app.screenshot.usecase.GetScreenshotUseCase
import app.screenshot.usecase.MoveScreenshotUseCase
import app.screenshot.usecase.SaveScreenshotUseCase
import app.screenshot.usecase.ScreenshotCleaner
import app.screenshot.usecase.ScreenshotSessionCleaner
import app.screenshot.usecase.StoreScreenshotUseCase
import z7.PendingStore

class TaskExecutor2(
    private val dependencies: AppDependencies,
    private val providers: ServiceFactory,
) : TaskExecutor {

    /**
     * Params are cast to the type each branch expects; a task whose params have the wrong class
     * fails with ClassCastException.
     */
    override fun execute(task: Task2) {
        c_2.o0("Executing task: $task")

        when (task.getTaskType()) {
            // Intentionally does nothing for this type.
            RESET_EMERGENCY_STOP_STATUS -> {}
            TRACK_EVENT -> {
                val params = task.params
                val deps = providers.dependencies
                // Saves the event; its screenshot is moved from pending storage, freeing space by
                // deleting sessions and pending images when storage runs low.
                ResetEventVisit(
                    SaveEventUseCase(deps.eventRepository, deps.errorLogger()),
                    deps.getSessionUseCase(),
                    MoveScreenshotUseCase(
                        GetScreenshotUseCase(deps.imageRepository, deps.errorLogger()),
                        StoreScreenshotUseCase(
                            SaveScreenshotUseCase(deps.pendingImageRepository),
                            FreeUpSpaceUseCase(
                                SessionListProvider(deps.sessionRepository),
                                providers.buildSessionDeleter(),
                                StorageGuard(providers.storageMonitor),
                                ScreenshotCleaner(deps.pendingImageRepository),
                                providers.buildDeletionListener(),
                                providers.buildCacheFlusher(),
                            ),
                            deps.errorLogger(),
                        ),
                        DeleteScreenshotUseCase(deps.imageRepository),
                    ),
                ).execute(params)
            }
            TRACK_RAGE_TAP -> {
                val params = task.params
                val deps = providers.dependencies
                ReconcileRageTapTouches(
                    GetEventsInRange(deps.eventRepository),
                    MarkRageTapTouches(deps.eventRepository),
                ).execute(params)
            }
            SAVE_LOG -> {
                val params = task.params
                dependencies.errorLogger().log(params)
            }
            SAVE_SERVER_ID -> {
                // The server id is written as an Int under the "server_id" preference key.
                val params = task.params as ServerIdParams
                dependencies.configController.preferences.edit {
                    putInt("server_id", params.serverId)
                }
            }
            SAVE_AGENT_CONFIG -> {
                val params = task.params
                ConfigSaver(dependencies.configController)
                    .saveConfig(params)
            }
            SAVE_SERVER_CONFIG -> {
                val params = task.params
                ServerConfigSaver(dependencies.configController)
                    .saveServerConfig(params)
            }
            SAVE_TRANSMISSION_MODE -> {
                val params = task.params as TransmissionModeParams
                dependencies.configController.saveTransmissionMode(params.transmissionMode)
            }
            UPDATE_VISIT_ID -> {
                val params = task.params as VisitIdChangeParams
                // A failed update is only logged; the task does not throw or retry.
                dependencies.sessionRepository.storage.updateVisitId(params.oldVisitId, params.newVisitId).let { result ->
                    if (result is Result.Error) c_2.Y("Error trying to update session visitId: ${result.error}")
                }
            }
            UPDATE_SESSION_STATE -> {
                val params = task.params as SessionStateParams
                dependencies.sessionRepository.storage.updateSessionState(params.sessionId, params.sessionState).let { result ->
                    if (result is Result.Error) c_2.Y("Error trying to update session state: ${result.error}")
                }
            }
            // Resets all stored state before inserting the new session: timestamps, sessions,
            // screenshots, events, then touches.
            FLOW_NEW_SESSION -> {
                val deps = providers.dependencies
                val sessionRepository = deps.sessionRepository
                val lastEventTimestampCalculator = LastEventTimestampCalculator(
                    providers.dependencies.getEventsUseCase(),
                    LastEventTimestampUpdater(providers.dependencies.sessionRepository),
                )
                val sessionCleaner = providers.buildSessionCleaner()
                val screenshotCleaner = providers.buildScreenshotCleaner()
                val getEventsUseCase = deps.getEventsUseCase()
                val eventRepository = deps.eventRepository
                val touchTracker = providers.buildTouchTracker()
                val session = task.params as Session

                val sessions = sessionRepository.getAllSessions()

                // If listing sessions fails, the list is treated as empty, so no timestamps are
                // updated but cleanup still runs.
                val sessionsList = if (sessions is Result.Success) {
                    sessions.data
                } else {
                    c_2.Y("Error getting all sessions: ${(sessions as Result.Error).error}")
                    emptyList()
                }

                // Last-event timestamps are computed before cleaning, since the cleaner may decide
                // what to remove from these values.
                sessionsList.forEach {
                    lastEventTimestampCalculator.execute(it)
                }

                // CLEANUP SESSIONS
                sessionCleaner.clean(null)

                // CLEANUP EVENTS
                val sessions2 = sessionRepository.getAllSessions()

                // Sessions are read again because the cleaner above may have deleted some.
                val sessionList = if (sessions2 is Result.Success) {
                    sessions2.data
                } else {
                    c_2.Y("Error getting all sessions: ${(sessions2 as Result.Error).error}")
                    emptyList()
                }

                // Each remaining visitor's screenshots and events are deleted, but the session
                // rows themselves stay.
                sessionList.forEach {
                    screenshotCleaner.deleteScreenshots(it.visitorId)
                    val events = getEventsUseCase.execute(it.visitorId)
                    eventRepository.deleteEvents(
                        ArrayList(events).map { it.eventId },
                    )
                }

                // RESET TOUCH TRACKER
                touchTracker.reset()

                // CREATE NEW SESSION
                val newSession = SaveSessionParams(
                    session
                ).session

                // Inserted last, so the new session is never hit by the cleanup above.
                sessionRepository.storage.insertSession(newSession)
            }

            // Passes params through unchecked; ZalnoViaTask decides how to read them.
            FLOW_SCHEDULER -> {
                val params = task.params
                val sessionCleaner = providers.buildSessionCleaner()
                val touchTracker = providers.buildTouchTracker()
                val deps = providers.dependencies
                ZalnoViaTask(
                    sessionCleaner,
                    touchTracker,
                    VisitPurger(
                        deps.getSessionUseCase(),
                        LastEventTimestampUpdater(deps.sessionRepository),
                        SessionLimitChecker(
                            UploadQueueGuard(providers.uploadQueue),
                            providers.configController,
                        ),
                        ScreenshotSessionCleaner(deps.sessionRepository),
                        ServerConfigProvider(providers.remoteConfigController),
                        providers.buildUploader(),
                        ApiFetchUseCase(deps.apiClient, deps.apiErrorHandler),
                        VisitEventsUseCase(deps.eventRepository),
                        providers.buildReplayer(),
                        ScreenshotUploader(deps.screenshotRepository),
                        providers.buildTransport(),
                        providers.buildRecorder(),
                        providers.buildSessionDeleter(),
                        providers.buildCacheFlusher(),
                    ),
                ).execute(params)
            }

            // Params hold a String identifier handed to the screen flow.
            FLOW_CRASH -> {
                val deps = providers.dependencies
                val screenFlow = ScreenFlow(
                    PairedProvider(
                        SessionTrimmer(
                            deps.getEventsUseCase(),
                            EventTrimmer(),
                            VisitEventsUseCase(deps.eventRepository),
                            deps.errorLogger(),
                        ),
                        providers.buildDeletionListener(),
                    ),
                    providers.buildScreenshotCleaner(),
                    deps.getSessionUseCase(),
                    providers.buildSessionDeleter(),
                    VisitEventsUseCase(deps.eventRepository),
                    PendingStore(deps.sessionRepository),
                    LastEventTimestampCalculator(
                        providers.dependencies.getEventsUseCase(),
                        LastEventTimestampUpdater(providers.dependencies.sessionRepository),
                    ),
                    deps.getEventsUseCase(),
                    SessionFactory(),
                )
                val touchTracker = providers.buildTouchTracker()
                val params = task.params as String
                screenFlow.execute(params)
                // Touches are cleared only after the flow finishes; if it throws, they are kept.
                touchTracker.reset()
            }

            FLOW_APP_BACKGROUNDED -> {
                val touchTracker = providers.buildTouchTracker()
                // The cast only checks the params type; its value is not used.
                task.params as AppBackgroundedFlow.EmptyParams
                touchTracker.reset()
            }

            FLOW_STOP -> {
                val sessionDeleter = providers.buildSessionDeleter()
                val params = task.params as CleanParams
                // The session is deleted only when forceClean is set; otherwise the task does
                // nothing.
                if (params.forceClean) sessionDeleter.deleteSession(params.currentVisitId)
            }
        }
    }

}
