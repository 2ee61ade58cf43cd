package session

import app.data.ConfigSource
import app.database.EventStore
import app.database.LogDao
import app.events.DataError
import app.events.Event
import app.events.Result
import app.events.TouchEvent
import app.session.events.LogCursorMapper
import errors.ErrorLogger
import norlavo.SessionDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.events.VisitEventsUseCase
import java.util.Date

/** A visit past the replay's time and size limits loses its oldest events, and the trim is logged for the visit. */
@RunWith(RobolectricTestRunner::class)
class SessionTrimmerTest {
    /** The visit's events, newest first, as the event table answers them. */
    private class Events(val stored: MutableList<Event>) : EventStore {
        override fun findByVisitId(visitId: String) = Result.ResultOk(stored.toList())
        override fun insertEvent(event: Event, visitId: String): Result<Event, DataError> = throw UnsupportedOperationException()
        override fun getAll() = Result.ResultOk(stored.toList())
        override fun updateEvents(events: List<Event>) = Result.ResultOk(events)
        override fun deleteByIds(eventsIds: List<String?>) { stored.removeAll { it.id in eventsIds } }
        override fun findBetween(min: Long, max: Long) = Result.ResultOk(stored.filter { it.startTime.time in min..max })
    }

    @Test
    fun theOldestEventsPastBothLimitsAreRemovedAndTheTrimIsLogged() {
        val db = SessionDbHelper(RuntimeEnvironment.getApplication()).writableDatabase
        db.execSQL("INSERT INTO session (visit_id) VALUES (?)", arrayOf("visit-1"))
        val now = 1_700_000_000_000L
        // 200 KiB screenshots 6 s apart: the third event passes 10 s and 300 KiB, the fourth goes.
        val events = (0..3).map { i ->
            TouchEvent(10, 1, 1, 0, "e$i", Date(now - i * 6_000L)).apply {
                screenshotId = "s$i"
                screenshotSize = 200 * 1024L
            }
        }
        val repository = VisitEventsUseCase(ConfigSource(Events(events.toMutableList())))
        val logDao = LogDao(db, LogCursorMapper())

        SessionTrimmer(repository, EventTrimmer(), repository, ErrorLogger(logDao)).trimSession("visit-1")

        assertEquals(listOf("e0", "e1", "e2"), repository.getEventsForVisit("visit-1").map { it.id })
        val log = logDao.findByVisitId("visit-1").value!!.single()
        assertTrue(log.value, log.value.startsWith("Session trimmed -> time: 12000 ms, size: 614400 bytes, removed 1 events"))
    }
}
