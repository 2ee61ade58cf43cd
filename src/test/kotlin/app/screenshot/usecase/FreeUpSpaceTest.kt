package app.screenshot.usecase

import app.data.ConfigSource
import app.database.EventStore
import app.database.LogDao
import app.database.ScreenshotJobDao
import app.database.SessionDao
import app.events.DataError
import app.events.Event
import app.events.Result
import app.events.TouchEvent
import app.network.ApiResponse
import app.screenshot.RetentionReporter
import app.session.SessionDeleter
import app.session.SessionFetcher
import app.session.SessionListProvider
import app.session.SessionRepositoryHolder
import app.session.events.LogCursorMapper
import app.session.events.ScreenshotJobCursorMapper
import app.session.events.VisitCursorMapper
import app.session2.ApiErrorHandler
import app.session2.RetryCounter
import app.storage2.FileStorage
import core.ApiClient
import data.telemetry.ApiFetchUseCase
import data.telemetry.NoOpUseCase
import deletion.DeletionListener
import errors.ErrorLogger
import handler.SessionStopHandler
import images.ImageRepository
import messenger.SessionStoppable
import norlavo.SessionDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.events.GetAllEvents
import usecase.events.VisitEventsUseCase
import java.util.Date

/** Freeing screenshot space for the running visit: which visits go, in which order, and when the recording stops. */
@RunWith(RobolectricTestRunner::class)
class FreeUpSpaceTest {
    private class Events(val stored: List<Event>) : EventStore {
        override fun findByVisitId(visitId: String) = Result.ResultOk(stored)
        override fun insertEvent(event: Event, visitId: String): Result<Event, DataError> = throw UnsupportedOperationException()
        override fun getAll() = Result.ResultOk(stored)
        override fun updateEvents(events: List<Event>) = Result.ResultOk(events)
        override fun deleteByIds(eventsIds: List<String?>) = Unit
        override fun findBetween(min: Long, max: Long) = Result.ResultOk(stored)
    }

    @Test
    fun unsentVisitsGoFirstThenTheUnsentRunningVisitStopsWhileSentAndCrashedVisitsStay() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        db.execSQL(
            "INSERT INTO session (visit_id, is_partially_sent, did_crash, state) VALUES " +
                "('old', 0, 0, 2), ('sent', 1, 0, 2), ('crashed', 0, 1, 3), ('running', 0, 0, 1)"
        )
        val sessions = SessionDao(db, VisitCursorMapper())
        // The running visit's screenshot fills the space, and an event still refers to it.
        val images = ImageRepository(FileStorage.ScreenshotStorage(app))
        images.imageStore.put("ff01", ByteArray(ImageRepository.MAX_SPACE.toInt()))
        val events = ConfigSource(Events(listOf(TouchEvent(10, 1, 1, 0, "e", Date(5)).apply { screenshotId = "ff01" })))
        val deletion = DeletionListener(
            CollectProtectedSessionIds(GetAllEvents(events), ScreenshotJobDao(db, ScreenshotJobCursorMapper())),
            DeleteAllScreenshotsUseCase(images),
        )
        val reported = mutableListOf<String>()
        val server = object : ApiClient {
            override fun send(request: ApiClient.ApiRequest): ApiResponse {
                reported += request.visitId
                return ApiResponse.Success("{}")
            }
        }
        val noErrors = object : ApiErrorHandler {
            override fun handleError(sendDescriptor: String, apiError: app.events.ApiResult) = throw AssertionError(apiError)
        }
        var stopped = false
        val stopHandler = SessionStopHandler(2).apply {
            stoppable = object : SessionStoppable {
                override fun stop() {
                    stopped = true
                }
            }
        }
        val freeUpSpace = FreeUpSpaceUseCase(
            SessionListProvider(sessions),
            SessionDeleter(SessionRepositoryHolder(sessions), deletion),
            stopHandler,
            StorageGuard(images),
            deletion,
            RetentionReporter(
                SessionFetcher(sessions, ErrorLogger(LogDao(db, LogCursorMapper()))),
                VisitEventsUseCase(events),
                NoOpUseCase(),
                ApiFetchUseCase(server, RetryCounter()),
                noErrors,
            ),
        )

        val freed = freeUpSpace.execute(FreeUpSpaceUseCase.Params("running", 1000))

        assertFalse(freed)
        assertEquals(listOf("old", "running"), reported)
        assertEquals(listOf("crashed", "sent"), (sessions.getAll() as Result.ResultOk).value.map { it.visitId }.sorted())
        assertTrue(stopped)
    }
}
