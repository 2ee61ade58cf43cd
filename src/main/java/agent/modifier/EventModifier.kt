package agent.modifier

import org.json.JSONObject

/** Changes the event it was made for; null drops the event. */
fun interface EventModifier {
    fun modify(): JSONObject?
}
