package agent.modifier

import org.json.JSONObject

/** Changes the event it is given, as the modifiers before it left it; null drops the event. */
fun interface EventModifier {
    fun modify(event: JSONObject): JSONObject?
}
