/*
 * Assembles a SessionChunk for one visit from its events, stored logs and device info. Events are
 * deduplicated and walked once to build the views JSON, the start and end times and the screenshot
 * list. Logs and device info then fill the debug and metadata sections of the same JSON object.
 */
package session.chunks

import app.config.BeaconSettings
import app.config.PreferencesConfig
import app.event.EventJsonEncoder
import app.event.LogJsonEncoder
import app.event.LogJsonEncoder.LogParams
import app.event.SessionInfoMapper
import app.event.SessionInfoMapper.SessionParams
import app.events.LogEntry
import app.events.Result
import app.events.Session
import app.events.SessionChunk
import app.events.Timestamped
import app.params.RequestParams
import app.recording.ReplayLog
import errors.ErrorStore
import org.json.JSONArray
import org.json.JSONObject
import usecase.events.VisitEventsUseCase
import java.util.Date

/**
 * Creates session chunks, which bundle the events, logs and metadata of a visit.
 */
class SessionChunkBuilder(
    private val eventSource: VisitEventsUseCase,
    private val eventMapper: EventJsonEncoder,
    private val logRepository: LogJsonEncoder,
    private val logStore : ErrorStore,
    private val metadataProvider: SessionInfoMapper,
    tenantConfiguration: PreferencesConfig
) : RequestParams<Session, SessionChunk> {
    private val tenantConfig: BeaconSettings = tenantConfiguration

    companion object {
        /**
         * Converts a map to a JSONObject recursively, e.g. mapOf("a" to mapOf("b" to 1)) becomes
         * {"a":{"b":1}}; other values are put unchanged, and nested maps are cast as if their keys
         * were strings.
         */
        fun Map<String, Any?>.toJsonObject(): JSONObject = JSONObject().also { obj ->
            for (key in keys) {
                val value = this[key]
                obj.put(key, if (value is Map<*, *>) (value as Map<String, Any?>).toJsonObject() else value)
            }
        }
    }

    /**
     * Constructs a full [SessionChunk] instance containing event data, logs, metadata,
     * and time range for the given session. Returns null when the visit has no events.
     */
    fun buildChunk(session: Session): SessionChunk? {
        val visitId = session.visitId
        val events = eventSource.getEventsForVisit(visitId)
        if (events.isEmpty()) {
            ReplayLog.debug("Session chunk not created due to lack of events")
            return null
        }
        // toSet removes equal duplicates but keeps first-seen order, and that order decides which
        // event dates a shared screenshot.
        val distinctEvents = events.toSet()

        val metadata = JSONObject()
        val windows = JSONArray()
        metadata.put("windows", windows)
        val window = JSONObject()
        val viewsArray = JSONArray()
        val screenshotInfoList = hashSetOf<SessionChunk.ScreenshotInfo>()
        // The events list is non-empty here, so both extremes are replaced on the first pass.
        var minTimestamp = Long.MAX_VALUE
        var maxTimestamp = Long.MIN_VALUE
        for (event in distinctEvents) {
            minTimestamp = minTimestamp.coerceAtMost(event.startTime.time)
            // Timestamped events end at their timestamp and others at their start; e.g. start 100
            // with timestamp 250 pushes the end to 250.
            maxTimestamp = maxTimestamp.coerceAtLeast(
                if (event is Timestamped) event.timestamp.time else event.startTime.time
            )

            val json = eventMapper.encode(event)
            // Events that fail to encode are left out of views but still count toward the time
            // range and the chunk's events.
            if (json is Result.ResultOk) {
                viewsArray.put(json.value)
            }
            val screenshotId = event.screenshotId
            // Keeps one entry per screenshot id, dated by the first event that refers to it.
            if (screenshotId != null && screenshotInfoList.none { it.md5 == screenshotId }) {
                screenshotInfoList.add(SessionChunk.ScreenshotInfo(screenshotId, event.startTime))
            }
        }
        window.put("views", viewsArray)
        windows.put(window)


        // A failed log read is reported through ReplayLog, and the chunk is built with no logs
        // instead of failing.
        val logs = when (val result = logStore.getLogs(visitId)) {
            is Result.ResultOk -> result.value.toSet()
            is Result.ResultErr -> {
                val logEntry = LogParams(LogEntry(visitId, "Error retrieving logs: ${result.error}"))
                logRepository.buildLogJson(logEntry).value.let { ReplayLog.error(it.toString()) }
                emptySet()
            }
        }

        val debug = JSONObject().apply {
            put("logs", if (logs.isNotEmpty()) JSONArray(logs.map { logRepository.buildLogJson(LogParams(it)).value }) else {
                Date().time
                JSONArray()
            })
        }

        val deviceInfo = metadataProvider.buildDeviceInfo(SessionParams(session))
        metadata.put("debug", debug)
        metadata.put("metadata", deviceInfo.toJsonObject())
        ReplayLog.debug("Creating session chunk metadata for visitId $visitId: $metadata")

        // dataVersion is capped at 1, e.g. protocolVersion 3 gives 1 and 0 gives 0.
        return SessionChunk(
            session.visitorId,
            session.visitId,
            distinctEvents,
            screenshotInfoList,
            logs,
            metadata,
            minTimestamp,
            maxTimestamp,
            dataVersion = minOf(1, tenantConfig.protocolVersion)
        )
    }
}
