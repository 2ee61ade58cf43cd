package app.session

import app.config.PreferencesConfig
import app.data.ConfigSource
import app.database.DataJobDao
import app.database.EventStore
import app.database.LogDao
import app.database.ScreenshotJobDao
import app.database.SessionDao
import app.events.ApiResult
import app.events.DataError
import app.events.Event
import app.events.Result
import app.events.ScreenshotJob
import app.network.ApiResponse
import app.recording.TimeSource
import app.screenshot.RetentionReporter
import app.screenshot.usecase.CollectProtectedSessionIds
import app.screenshot.usecase.DeleteAllScreenshotsUseCase
import app.session.events.DataJobCursorMapper
import app.session.events.LogCursorMapper
import app.session.events.ScreenshotJobCursorMapper
import app.session.events.VisitCursorMapper
import app.session.jobs.PendingStore
import app.session2.ApiErrorHandler
import app.session2.RetryCounter
import app.storage2.FileStorage
import core.ApiClient
import data.telemetry.ApiFetchUseCase
import data.telemetry.NoOpUseCase
import deletion.DeletionListener
import errors.ErrorLogger
import images.ImageRepository
import norlavo.SessionDbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.events.GetAllEvents
import usecase.events.VisitEventsUseCase
import visit.VisitQueue
import zalnovia.ZalnoViaTask
import java.util.Date

/** Which visits before the running one the scheduler's cleanup deletes, and which of them it reports as expired. */
@RunWith(RobolectricTestRunner::class)
class SessionCleanerTest {
    private object NoEvents : EventStore {
        override fun findByVisitId(visitId: String) = Result.ResultOk(emptyList<Event>())
        override fun insertEvent(event: Event, visitId: String): Result<Event, DataError> = throw UnsupportedOperationException()
        override fun getAll() = Result.ResultOk(emptyList<Event>())
        override fun updateEvents(events: List<Event>) = Result.ResultOk(events)
        override fun deleteByIds(eventsIds: List<String?>) = Unit
        override fun findBetween(min: Long, max: Long) = Result.ResultOk(emptyList<Event>())
    }

    @Test
    fun expiredRecordingUnfinishedCrashedAndIdleVisitsGoUntilTheRunningVisit() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        val now = 1_700_000_000_000L
        val old = now - 11 * 60 * 1000L
        db.execSQL(
            "INSERT INTO session (visit_id, is_partially_sent, did_crash, last_event_timestamp, state) VALUES " +
                "('expired', 0, 0, $old, 2), ('recording', 0, 0, $now, 1), ('crashed', 0, 0, $now, 3), " +
                "('finalized', 0, 1, $now, 3), ('idle', 0, 0, $now, 2), ('running', 0, 0, $now, 1), ('later', 0, 0, $old, 1)"
        )
        val sessions = SessionDao(db, VisitCursorMapper())
        // Every visit but the idle one still has a screenshot waiting to be sent.
        val jobs = ScreenshotJobDao(db, ScreenshotJobCursorMapper())
        listOf("expired", "recording", "crashed", "finalized", "later").forEach { jobs.insert(ScreenshotJob(it, "visitor", "aa11", Date(now))) }
        val events = ConfigSource(NoEvents)
        val reported = mutableListOf<String>()
        val server = object : ApiClient {
            override fun send(request: ApiClient.ApiRequest): ApiResponse {
                reported += request.visitId
                return ApiResponse.Success("{}")
            }
        }
        val noErrors = object : ApiErrorHandler {
            override fun handleError(sendDescriptor: String, apiError: ApiResult) = throw AssertionError(apiError)
        }
        val clock = object : TimeSource {
            override fun currentTime() = now
        }
        val cleaner = SessionCleaner(
            SessionListProvider(sessions),
            SessionDeleter(
                SessionRepositoryHolder(sessions),
                DeletionListener(
                    CollectProtectedSessionIds(GetAllEvents(events), jobs),
                    DeleteAllScreenshotsUseCase(ImageRepository(FileStorage.ScreenshotStorage(app))),
                ),
            ),
            SessionExpiryChecker(clock, PreferencesConfig(app)),
            ZalnoViaTask(VisitEventsUseCase(events), VisitQueue(DataJobDao(db, DataJobCursorMapper())), PendingStore(jobs)),
            RetentionReporter(
                SessionFetcher(sessions, ErrorLogger(LogDao(db, LogCursorMapper()))),
                VisitEventsUseCase(events),
                NoOpUseCase(),
                ApiFetchUseCase(server, RetryCounter()),
                noErrors,
            ),
        )

        cleaner.clean("running")

        assertEquals(listOf("expired"), reported)
        assertEquals(
            listOf("finalized", "later", "running"),
            (sessions.getAll() as Result.ResultOk).value.map { it.visitId }.sorted(),
        )
    }
}
