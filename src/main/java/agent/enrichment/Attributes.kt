package agent.enrichment

import agent.core.EventData
import app.metrics.MetricsDataModel
import session.SessionInfo

/** One attribute of an event: its key and JSON value. */
data class AttributeEntry(val key: String, val value: Any?)

/** A source of enrichment attributes. */
interface AttributeSource {
    fun attributes(): List<AttributeEntry>
}

/** The session numbers of an event. */
class SessionMetricsAttribute(private val data: EventData) : AttributeSource {
    override fun attributes() = listOf(
        AttributeEntry("session.instance_id", data.instanceId),
        AttributeEntry("session.id", data.sessionId),
        AttributeEntry("session.sequence_number", data.sequenceNumber),
    )
}

/** The monitored application. */
class AppAttribute(private val version: String, private val applicationId: String) : AttributeSource {
    override fun attributes() = listOf(
        AttributeEntry("application.id", applicationId),
        AttributeEntry("application.version", version),
    )
}

/** The current RUM session: its user tag once the app has identified the user. */
class RumSessionAttribute(private val session: SessionInfo) : AttributeSource {
    override fun attributes() = listOfNotNull(session.userTag?.let { AttributeEntry("user.tag", it) })
}

/** Device and app metrics of a delayed event. */
class MetricsAttribute(private val metrics: MetricsDataModel) : AttributeSource {
    override fun attributes() = listOf(
        AttributeEntry("device.screen.width", metrics.deviceScreenWidth),
        AttributeEntry("device.screen.height", metrics.deviceScreenHeight),
        AttributeEntry("device.manufacturer", metrics.deviceManufacturer),
        AttributeEntry("device.model.identifier", metrics.deviceModelIdentifier),
        AttributeEntry("os.name", metrics.osName),
        AttributeEntry("os.version", metrics.osVersion),
        AttributeEntry("network.type", metrics.networkType),
    ).filter { it.value != null }
}

/** An event after enrichment, with the keys whose enrichment value a custom value replaced. */
class EnrichedEvent(val json: org.json.JSONObject, val overriddenFields: MutableList<AttributeEntry>)

/** Formats one context argument of an event modifier for the log; [maxLength] 0 means no limit. */
class ContextFormatter(private val maxLength: Int) : (Any?) -> CharSequence {
    override fun invoke(arg: Any?): CharSequence {
        val text = arg?.let { "${it::class.java.simpleName}: $it" } ?: "null"
        return if (maxLength > 0 && text.length > maxLength) text.take(maxLength) else text
    }
}
