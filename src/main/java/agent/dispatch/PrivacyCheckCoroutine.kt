/*
 * Wraps one privacy-checked send as a suspendable call that forwards payload and event to the
 * context's sink.
 */
package agent.dispatch

import agent.core.EventData
import org.json.JSONObject

internal class PrivacyCheckCoroutine(
    val startupContext: StartupEventContext,
    val payload: JSONObject,
    val eventData: EventData,
) {

    suspend operator fun invoke() {
        startupContext.sink.sendPrivacyChecked(payload, eventData)
    }
}
