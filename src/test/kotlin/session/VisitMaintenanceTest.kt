package session

import app.data.ConfigSource
import app.database.EventStore
import app.database.LogDao
import app.database.ScreenshotJobDao
import app.database.SessionDao
import app.events.ScreenshotJob
import app.screenshot.usecase.CollectProtectedSessionIds
import app.screenshot.usecase.DeleteAllScreenshotsUseCase
import app.session.SessionDeleter
import app.session.SessionRepositoryHolder
import app.session.events.ScreenshotJobCursorMapper
import app.storage2.FileStorage
import deletion.DeletionListener
import images.ImageRepository
import usecase.events.GetAllEvents
import app.events.DataError
import app.events.Event
import app.events.Result
import app.events.TouchEvent
import app.events.Result.ResultOk
import app.config.PreferencesConfig
import app.recording.TimeSource
import app.session.LastEventTimestampCalculator
import app.session.LastEventTimestampUpdater
import app.session.SessionExpiryChecker
import app.session.SessionListProvider
import app.session.events.LogCursorMapper
import app.session.events.VisitCursorMapper
import errors.ErrorLogger
import norlavo.SessionDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.events.VisitEventsUseCase
import java.util.Date

/** The replay database's upkeep of a visit: trimming its oldest events, keeping its last event time, expiring it, deleting it. */
@RunWith(RobolectricTestRunner::class)
class VisitMaintenanceTest {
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

    @Test
    fun theVisitKeepsTheTimeItsLastEventEnded() {
        val db = SessionDbHelper(RuntimeEnvironment.getApplication()).writableDatabase
        db.execSQL("INSERT INTO session (visit_id, state) VALUES (?, 1)", arrayOf("visit-2"))
        val sessions = SessionDao(db, VisitCursorMapper())
        val stored = mutableListOf<Event>()
        val repository = VisitEventsUseCase(ConfigSource(Events(stored)))
        val calculator = LastEventTimestampCalculator(repository, LastEventTimestampUpdater(sessions))
        val visit = (sessions.get("visit-2") as ResultOk).value

        calculator.calculate(visit)
        assertNull((sessions.get("visit-2") as ResultOk).value.lastEventTimestamp)

        // A touch ends after its duration; the later-starting touch ended earlier.
        stored += TouchEvent(5_000, 1, 1, 0, "t1", Date(10_000))
        stored += TouchEvent(100, 1, 1, 0, "t2", Date(12_000))
        calculator.calculate(visit)
        assertEquals(15_000L, (sessions.get("visit-2") as ResultOk).value.lastEventTimestamp)
    }

    @Test
    fun aVisitNotPartiallySentExpiresTenMinutesAfterItsLastEvent() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        db.execSQL("INSERT INTO session (visit_id, is_partially_sent, last_event_timestamp, state) VALUES ('old', 0, 1000, 1)")
        db.execSQL("INSERT INTO session (visit_id, is_partially_sent, last_event_timestamp, state) VALUES ('recent', 0, 500000, 1)")
        db.execSQL("INSERT INTO session (visit_id, is_partially_sent, state) VALUES ('untimed', 0, 1)")
        val now = object : TimeSource {
            override fun currentTime() = 1000L + 10 * 60 * 1000L + 1
        }
        val checker = SessionExpiryChecker(now, PreferencesConfig(app))

        val expired = SessionListProvider(SessionDao(db, VisitCursorMapper())).getAllSessions()
            .associate { it.visitId to checker.isExpired(it) }

        assertEquals(mapOf("old" to true, "recent" to false, "untimed" to null), expired)
    }

    @Test
    fun aPartiallySentVisitDoesNotExpireWhileNoRetentionTimeIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        db.execSQL("INSERT INTO session (visit_id, is_partially_sent, last_event_timestamp, state) VALUES ('sent', 1, 1000, 2)")
        val now = object : TimeSource {
            override fun currentTime() = 1000L + 24 * 60 * 60 * 1000L
        }
        val checker = SessionExpiryChecker(now, PreferencesConfig(app))

        val visit = SessionListProvider(SessionDao(db, VisitCursorMapper())).getAllSessions().single()

        assertEquals(false, checker.isExpired(visit))
    }

    @Test
    fun deletingAVisitRemovesTheScreenshotsNothingElseRefersTo() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        db.execSQL("INSERT INTO session (visit_id) VALUES ('gone'), ('kept')")
        val jobs = ScreenshotJobDao(db, ScreenshotJobCursorMapper())
        jobs.insert(ScreenshotJob("gone", "visitor", "aa11", Date(1)))
        jobs.insert(ScreenshotJob("kept", "visitor", "bb22", Date(2)))
        val event = TouchEvent(10, 1, 1, 0, "e", Date(3)).apply { screenshotId = "cc33" }
        val events = ConfigSource(Events(mutableListOf(event)))
        val files = FileStorage.ScreenshotStorage(app)
        val images = ImageRepository(files)
        listOf("aa11", "bb22", "cc33", "dd44").forEach { images.imageStore.put(it, ByteArray(10)) }
        val sessions = SessionDao(db, VisitCursorMapper())
        val deleter = SessionDeleter(
            SessionRepositoryHolder(sessions),
            DeletionListener(CollectProtectedSessionIds(GetAllEvents(events), jobs), DeleteAllScreenshotsUseCase(images))
        )

        deleter.deleteSession("gone")

        assertEquals(listOf("kept"), (sessions.getAll() as ResultOk).value.map { it.visitId })
        assertEquals(listOf("bb22", "cc33"), files.directory.list()!!.sorted())
    }
}
