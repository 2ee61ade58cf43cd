package data.telemetry

import android.content.Context
import app.config.PreferencesConfig
import app.data.ConfigSource
import app.event.EventJsonEncoder
import app.event.JsonHelper
import app.event.LogJsonEncoder
import app.event.SessionInfoMapper
import app.events.LogEntry
import app.events.NavigationEvent
import app.events.NavigationSubtype
import app.events.RecordingState
import app.events.Result
import app.events.Session
import app.events.TouchEvent
import app.events.UiMetadata
import app.network.UrlConnectionClient
import app.session2.RetryCounter
import component.AppComponent
import core.ApiClientImpl
import errors.ErrorStore
import logging.ConsoleLogger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.chunks.SessionChunkBuilder
import stubs.replay.ReplayUploadStandIn
import usecase.events.VisitEventsUseCase
import java.util.Date

/** A visit's stored events and logs become a chunk, its beacons, and reach the replay upload endpoint. */
@RunWith(RobolectricTestRunner::class)
class ChunkUploadTest {
    @Test
    fun aChunkOfStoredEventsReachesTheEndpoint() = ReplayUploadStandIn().use { server ->
        val app = RuntimeEnvironment.getApplication()
        // A small beacon limit splits the chunk over several beacons.
        app.getSharedPreferences("dtx_norlavo_config", Context.MODE_PRIVATE).edit()
            .putString("server_url", server.url()).putString("app_id", "app-1").putInt("max_beacon_size", 400).commit()
        val config = PreferencesConfig(app)
        val stores = AppComponent(app)
        val events = stores.configStore()
        val logs = stores.metadataStore()
        val session = Session("visitor", "v1", 800, 480, false, false, null, RecordingState.RECORDING)
        stores.sessionStorage().insert(session)
        events.insertEvent(TouchEvent(120, 10, 20, 1, "t1", Date(1000)).apply { uiMetadata = UiMetadata(50, 80, 5, 6, false) }, "v1")
        events.insertEvent(NavigationEvent(NavigationSubtype.BACK, "n1", Date(2000)), "v1")
        logs.insertLog(LogEntry("v1", "note"))

        val chunk = SessionChunkBuilder(VisitEventsUseCase(ConfigSource(events)), EventJsonEncoder(JsonHelper(), ConsoleLogger()),
            LogJsonEncoder(), ErrorStore(logs), SessionInfoMapper(), config)
            .buildChunk(session)!!
        val beacons = (ChunkUploadUseCase(config).execute(ChunkUploadUseCase.ChunkParams(chunk)) as Result.ResultOk).value
        val fetch = ApiFetchUseCase(ApiClientImpl(UrlConnectionClient(), config), RetryCounter())
        beacons.forEach { assertTrue(fetch.execute(ApiFetchUseCase.ApiFetchParams(true, it, "v1")) is Result.ResultOk) }

        assertTrue(beacons.size > 1)
        assertEquals("app-1", server.requests().first()["app"])
        val received = JSONObject(server.json("v1").single())
        val views = received.getJSONArray("windows").getJSONObject(0).getJSONArray("views")
        val byType = (0 until views.length()).map { views.getJSONObject(it) }.associateBy { it.getString("type") }
        assertEquals(setOf("TOUCH", "NAVIGATION"), byType.keys)
        assertEquals(20, byType.getValue("TOUCH").getInt("y"))
        assertEquals(80, byType.getValue("TOUCH").getJSONObject("view").getInt("width"))
        assertEquals("BACK", byType.getValue("NAVIGATION").getString("subtype"))
        assertEquals("note", received.getJSONObject("debug").getJSONArray("logs").getJSONObject(0).getString("value"))
        assertEquals(800, received.getJSONObject("metadata").getJSONObject("device").getInt("height"))
    }
}
