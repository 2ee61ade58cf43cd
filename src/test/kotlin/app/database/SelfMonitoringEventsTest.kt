package app.database

import app.events.Result
import app.session.events.SessionCursorMapper
import app.session.events.SessionEventType
import norlavo.SessionDbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The replay's self-monitoring events, kept per visit in the priterel table until they are sent. */
@RunWith(RobolectricTestRunner::class)
class SelfMonitoringEventsTest {
    @Test
    fun aVisitsEventsAreFoundAndDeletedWithoutTouchingAnotherVisit() {
        val db = SessionDbHelper(RuntimeEnvironment.getApplication()).writableDatabase
        for ((visit, time) in listOf("v1" to 10L, "v1" to 20L, "v2" to 30L)) {
            db.execSQL(
                "INSERT INTO priterel (visit_id, creation_time, serialization, type) VALUES (?, ?, ?, ?)",
                arrayOf(visit, time, "s$time", SessionEventType.FULL_SESSION_METRIC.value)
            )
        }
        val dao = PriteRelDao(db, SessionCursorMapper())

        val v1 = (dao.findByTypeAndVisitId("v1", SessionEventType.FULL_SESSION_METRIC) as Result.ResultOk).value
        dao.deleteByIds(v1 + v1.first())

        assertEquals(listOf("s10", "s20"), v1.map { it.serialization })
        assertEquals(0, (dao.findByTypeAndVisitId("v1", SessionEventType.FULL_SESSION_METRIC) as Result.ResultOk).value.size)
        assertEquals(listOf(30L), (dao.findByTypeAndVisitId("v2", SessionEventType.FULL_SESSION_METRIC) as Result.ResultOk).value.map { it.creationTime })
    }
}
