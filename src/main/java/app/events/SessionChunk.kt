/*
 * A serializable slice of a session's events, screenshots and logs, plus JSON data and a time
 * range. JSONObject cannot be serialized, so writeReplace swaps the chunk for SerializedForm,
 * which stores the JSON as text and rebuilds the chunk in readResolve.
 */
package app.events

import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class SessionChunk(
    val visitorId: String,
    val visitId: String,
    val events: Set<Event>,
    val screenshots: Set<ScreenshotInfo>,
    val logs: Set<LogEntry>,
    val serializedData: JSONObject,
    val startTime: Long,
    val endTime: Long,
    val dataVersion: Int
) : Serializable {
    /**
     * A screenshot entry with an optional md5 hash and its time.
     */
    data class ScreenshotInfo(
        val md5: String?,
        val timestamp: Date
    ) : Serializable

    /**
     * JSONObject is not Serializable, so the chunk is written as this form, which holds the JSON
     * as its text, and is read back as the chunk.
     */
    private class SerializedForm(chunk: SessionChunk) : Serializable {
        private val visitorId = chunk.visitorId
        private val visitId = chunk.visitId
        private val events = chunk.events
        private val screenshots = chunk.screenshots
        private val logs = chunk.logs
        private val json = chunk.serializedData.toString()
        private val startTime = chunk.startTime
        private val endTime = chunk.endTime
        private val dataVersion = chunk.dataVersion

        /**
         * The stored text is parsed back into a JSONObject here, so the object read from a stream
         * is a new SessionChunk and not the SerializedForm.
         */
        private fun readResolve(): Any =
            SessionChunk(visitorId, visitId, events, screenshots, logs, JSONObject(json), startTime, endTime, dataVersion)
    }

    private fun writeReplace(): Any = SerializedForm(this)

    override fun toString(): String {
        return "SessionChunk(visitorId=$visitorId, visitId=$visitId, events=$events, screenshots=$screenshots, " +
                "logs=$logs, serializedData=$serializedData, startTime=$startTime, " +
                "endTime=$endTime, dataVersion=$dataVersion)"
    }
}
