/*
 * Holds shared startup dispatch state: scope, sink, a 10-second timeout, a mutable sent flag, a
 * cached payload and whether the platform is cross-platform.
 */
package agent.dispatch

import agent.dispatch.AgentPlatform.FLUTTER
import agent.dispatch.AgentPlatform.REACT_NATIVE
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class StartupEventContext(
    config: AgentConfig,
    val scope: CoroutineScope,
    val sink: EventSink
) {

    val timeoutMillis = 10000L
    var sent = false
    val isCrossPlatform = when (config.platform) {
        REACT_NATIVE, FLUTTER -> true
        else -> false
    }
    var cachedPayload: JSONObject? = null
}
