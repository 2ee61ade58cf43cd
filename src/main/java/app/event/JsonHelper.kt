package app.event

import app.events.GesturePoint
import app.events.KeyboardBounds
import app.events.UiMetadata
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the parts that several events share (the view's frame, a keyboard frame, gesture points)
 * into JSON.
 */
class JsonHelper {

    fun toJson(metadata: UiMetadata): JSONObject = JSONObject()
        .put("height", metadata.height)
        .put("width", metadata.width)
        .put("x", metadata.positionX)
        .put("y", metadata.positionY)
        .put("masked", metadata.isMasked)

    fun toJson(bounds: KeyboardBounds): JSONObject = JSONObject()
        .put("x", bounds.x)
        .put("y", bounds.y)
        .put("width", bounds.width)
        .put("height", bounds.height)

    /** Each point's time is relative to the gesture's start. */
    fun toJson(points: List<GesturePoint>): JSONArray = JSONArray().also { array ->
        points.forEach { array.put(JSONObject().put("t", it.elapsedTime).put("x", it.x).put("y", it.y)) }
    }
}
