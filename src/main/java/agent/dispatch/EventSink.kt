/*
 * Declares the outbound event operations: an immediate send with timestamp, delay and optional
 * arguments, a send after privacy checking, and a delayed send.
 */
package agent.dispatch

import agent.core.EventData
import app.metrics.MetricsDataModel
import org.json.JSONException
import org.json.JSONObject

interface EventSink {
    fun sendEvent(json: JSONObject, timestamp: Long, delayMillis: Long, event: EventData, metricsEnabled: Boolean, args: Array<out Any?>?)

    fun sendPrivacyChecked(privacyCheckRequest: JSONObject, event: EventData)

    /**
     * Declared to throw JSONException, so Java callers must handle or rethrow it.
     */
    @Throws(JSONException::class)
    fun sendDelayed(json: JSONObject, delayMillis: Long, event: EventData, metricsEnabled: MetricsDataModel)
}
