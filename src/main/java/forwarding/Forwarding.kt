package forwarding

import agent.communication.CommunicationCallback
import agent.core.SessionInformationProvider
import agent.storage.AgentEvent
import clock.AgentClock
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import prefs.DeviceInfoPreferences
import throttling.ThrottlingCoordinator

/**
 * Turns the screens the user opens into user-action events: an action starts when a screen comes up and is
 * reported, with its duration, when the screen goes away.
 */
class EventForwarder(
    private val sessions: SessionInformationProvider,
    private val coordinator: ThrottlingCoordinator,
) : CommunicationCallback {
    private var screen: String? = null
    private var start = 0L

    @Synchronized
    override fun onMessage(sessionId: String) {
        screen = sessionId
        start = System.currentTimeMillis()
    }

    @Synchronized
    override fun onReset() {
        val name = screen ?: return
        screen = null
        val json = JSONObject()
            .put("characteristics.has_user_action", true)
            .put("action.name", "Display ${name.substringAfterLast('.')}")
            .put("view.name", name)
        coordinator.report(json, start, System.currentTimeMillis() - start, sessions.next())
    }
}

/** Builds a beacon request body: the stored events, each re-serialised, in the data envelope. */
class EventEncoder(private val gson: Gson, private val privacy: DeviceInfoPreferences, private val clock: AgentClock) {
    fun encode(events: List<AgentEvent>): ByteArray = events.joinToString(",", "{\"data_version\":1,\"data\":{\"events\":[", "]}}") {
        gson.toJson(gson.fromJson(it.data, JsonObject::class.java))
    }.toByteArray(Charsets.UTF_8)
}
