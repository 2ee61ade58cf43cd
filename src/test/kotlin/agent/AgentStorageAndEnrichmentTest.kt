package agent

import agent.core.AgentCore
import agent.core.EventData
import agent.dispatch.AgentConfig
import agent.modifier.EventModifier
import agent.storage.AgentEvent
import android.app.Application
import batching.EventBatcher
import com.google.gson.Gson
import config.CommunicationConfig
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformEnvironment

/** The rules the agent's reporting rests on: how events are enriched, which are dropped, how stored ones are batched. */
@RunWith(RobolectricTestRunner::class)
class AgentStorageAndEnrichmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val core = AgentCore(AgentConfig("app-1", "http://127.0.0.1:9/mbeacon", applicationVersion = "2.0"),
        CommunicationConfig(maxBatchBytes = 200), Gson(), null, app, PlatformEnvironment(app))
    private val dao = core.storage.database.eventDao()
    private val data = EventData(7, 8, 1)

    init {
        // the app does not ask the user first: the agent captures from the start
        CrashReporter.instance.configuration.userOptIn = false
    }

    @After
    fun tearDown() {
        AgentCore.shutdown(core)
        CrashReporter.instance.configuration.userOptIn = true
    }

    private fun stored(): List<JSONObject> = runBlocking {
        val ids = dao.getPriorityEvents(false, 100).map { it.id }
        dao.getEventsByIds(ArrayList(ids)).map { JSONObject(it.data) }
    }

    private fun awaitStored(count: Int): List<JSONObject> {
        val end = System.currentTimeMillis() + 5_000
        while (stored().size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
        return stored()
    }

    @Test
    fun enrichmentKeepsCustomValuesButOverwritesProtectedOnesAndDropsInvalidOrTooBigEvents() {
        val dispatcher = core.sessionController
        // a modifier the host registers sees each event as it stands and adds a property from it
        dispatcher.eventModifiers.add(EventModifier { it.put("event_properties.seen", it.optString("name")) })
        dispatcher.sendEvent(JSONObject().put("name", "tap").put("session.id", 99)
            .put("application.id", "spoofed"), 1000, 5, data, true, null)
        // no valid start time: dropped
        dispatcher.sendPrivacyChecked(JSONObject().put("start_time", "soon").put("duration", 1), data)
        // over the 64 KiB event limit: dropped
        dispatcher.sendEvent(JSONObject().put("blob", "x".repeat(70 * 1024)), 2000, 0, data, false, null)
        dispatcher.sendPrivacyChecked(JSONObject().put("name", "checked").put("start_time", 3000).put("duration", 2), data)

        val events = awaitStored(2).sortedBy { it.getLong("start_time") }
        assertEquals(listOf("tap", "checked"), events.map { it.getString("name") })
        val tap = events[0]
        assertEquals("the app's id is protected", "app-1", tap.getString("application.id"))
        assertEquals("the session metrics are protected", 8, tap.getInt("session.id"))
        assertEquals("2.0", tap.getString("application.version"))
        assertEquals(5, tap.getInt("duration"))
        assertEquals("tap", tap.getString("event_properties.seen"))
        assertTrue(tap.getBoolean("characteristics.is_api_reported"))
        assertFalse(events[1].has("characteristics.is_api_reported"))
    }

    @Test
    fun storedEventsAreBatchedByPriorityAndSizeAndDeletedByStoreTime() = runBlocking {
        fun event(name: String, high: Boolean) = JSONObject().put("name", name).toString()
            .let { AgentEvent(data = it, dtId = 1, startTime = 1, dataSize = it.length, isHighPriority = high) }
        dao.insertEvents(listOf(event("low-1", false), event("high", true), event("low-2", false)))
        val envelope = "{\"data_version\":1,\"data\":{\"events\":[]}}".length
        val batcher = EventBatcher(agent.storage.EndPointInfo("app-1", "u"),
            events.EventRepository(dao), envelope, CommunicationConfig(maxBatchBytes = envelope + 35))

        val batch = batcher.nextBatch()
        assertEquals("high priority first, as many as fit", listOf("high", "low-1"),
            batch.map { JSONObject(it.data).getString("name") })

        val now = System.currentTimeMillis()
        dao.deleteEventsBetween(now - 60_000, now + 60_000)
        assertTrue(dao.getPriorityEvents(false, 10).isEmpty() && dao.getPriorityEvents(true, 10).isEmpty())
    }
}
