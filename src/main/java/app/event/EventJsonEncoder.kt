package app.event

import app.events.AlertViewEvent
import app.events.CompoundButtonEvent
import app.events.CustomEvent
import app.events.DisplayViewEvent
import app.events.Event
import app.events.FragmentEvent
import app.events.GestureEvent
import app.events.InputEndEvent
import app.events.InputStartEvent
import app.events.KeyboardShownEvent
import app.events.KeystrokeEvent
import app.events.LifecycleEvent
import app.events.NavigationDrawerEvent
import app.events.NavigationEvent
import app.events.ResolutionEvent
import app.events.Result
import app.events.ScrollEvent
import app.events.SerializationError
import app.events.TouchEvent
import app.events.WebViewLoadEvent
import logging.ConsoleLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Encodes one recorded event as the JSON view entry of a session chunk: its id, type, start time,
 * screenshot and view frame, plus the fields of its kind.
 */
class EventJsonEncoder(
    private val hashHelper: JsonHelper,
    private val logger: ConsoleLogger,
) {

    /** An event that can't be written as JSON is logged and left out. */
    fun encode(event: Event): Result<JSONObject, SerializationError> = try {
        val json = JSONObject()
            .put("id", event.id)
            .put("type", event.eventType.name)
            .put("timestamp", event.startTime.time)
        event.screenshotId?.let { json.put("screenshotId", it).put("screenshotSize", event.screenshotSize) }
        event.uiMetadata?.let { json.put("view", hashHelper.toJson(it)) }
        when (event) {
            is TouchEvent -> json.put("x", event.touchX).put("y", event.touchY).put("duration", event.durationMillis)
            is ScrollEvent -> json.put("x", event.scrollX).put("y", event.scrollY)
            is GestureEvent -> json.put("points", hashHelper.toJson(event.points))
            is InputStartEvent -> json.put("field", event.elementId).put("name", event.name)
                .put("value", event.value).put("modification", event.modificationId)
            is InputEndEvent -> json.put("field", event.elementId).put("name", event.name)
                .put("value", event.value).put("modification", event.modificationId).put("duration", event.durationMillis)
            is KeystrokeEvent -> json.put("value", event.keystrokeValue).put("modification", event.modificationId)
            is LifecycleEvent -> json.put("subtype", event.action.name)
            is NavigationEvent -> json.put("subtype", event.subtype.name)
            is CompoundButtonEvent -> json.put("subtype", event.subtype.name)
            is AlertViewEvent -> json.put("subtype", event.subtype.name)
            is NavigationDrawerEvent -> json.put("subtype", event.subtype.name)
            is ResolutionEvent -> json.put("orientation", event.orientation)
                .put("height", event.height).put("width", event.width)
            is WebViewLoadEvent -> json.put("url", event.url)
            is FragmentEvent -> json.put("name", event.fragmentName)
            is CustomEvent -> json.put("name", event.name)
            is KeyboardShownEvent -> event.keyboardFrame?.let { json.put("keyboard", hashHelper.toJson(it)) }
            is DisplayViewEvent -> Unit
        }
        Result.ResultOk(json)
    } catch (e: JSONException) {
        logger.log("Event ${event.eventType} not encoded: ${e.message}")
        Result.ResultErr(SerializationError.DisabledEvent)
    }
}
