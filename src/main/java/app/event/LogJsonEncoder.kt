package app.event

import app.events.LogEntry
import app.events.Result
import app.params.RequestParams
import org.json.JSONObject

/**
 * Encodes a visit's log entry for the debug part of a session chunk.
 */
class LogJsonEncoder : RequestParams<LogJsonEncoder.LogParams, Result.ResultOk<JSONObject>> {

    class LogParams(val logEntry: LogEntry) : RequestParams.ParamsBase()

    fun buildLogJson(params: LogParams): Result.ResultOk<JSONObject> =
        Result.ResultOk(JSONObject().put("time", params.logEntry.time).put("value", params.logEntry.value))
}
