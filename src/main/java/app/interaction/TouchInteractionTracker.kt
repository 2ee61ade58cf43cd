/*
 * Turns a stored pending touch into a logged and tracked interaction once the touched view and its
 * ancestor are known. A caller first sets pendingTouch and then calls reportTouch. That call
 * clears the generator's state for the point, generates a result against the ancestor and view,
 * and logs the result. It also hands a JSON record of the result to the ColorScanner. pendingTouch
 * is reset to null on every path, so a touch is reported at most once.
 */
package app.interaction

import android.view.View
import android.view.ViewGroup
import app.colors.ColorScanner
import coroutine.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import touch.TouchPoint
import touch.TouchUserInteractionGenerator
import userinteraction.UserInteractionLogger

class TouchInteractionTracker(
    coroutineScope: CoroutineScope,
    private val userInteractionLogger: UserInteractionLogger,
    private val userInteractionTracker: ColorScanner,
    private val touchUserInteractionGenerator: TouchUserInteractionGenerator,
) : CoroutineScopeHolder(coroutineScope), InteractionTypes {

    /**
     * Touch waiting for reportTouch; null means there is nothing to report.
     */
    var pendingTouch: TouchPoint? = null

    fun reportTouch(ancestorView: ViewGroup?, view: View?) {
        // With no ancestor the pending touch is dropped without being reported.
        ancestorView ?: run {
            pendingTouch = null
            return
        }
        pendingTouch?.let {
            val points = listOf(it)
            touchUserInteractionGenerator.clear(points)

            // A null result skips both logging and tracking, but the touch is still cleared below.
            val touchResult =
                touchUserInteractionGenerator.generate(listOf(it), ancestorView, view)
            touchResult?.let { result ->
                userInteractionLogger.logUserInteraction(result)

                // If coordinates are fractional, toInt drops the fraction, so 12.7 is recorded as
                // 12.
                val positions = result.points.map { point ->
                    JSONObject().apply {
                        put("x", point.x.toInt())
                        put("y", point.y.toInt())
                    }
                }

                val interaction = JSONObject().apply {
                    put("characteristics.has_user_interaction", true)
                    put("interaction.name", "touch")
                    // The ancestor keys are written only when the result has an ancestor.
                    // Otherwise the record holds only the element keys.
                    result.ancestor?.let { ancestor ->
                        put("ui_element.ancestor.name", ancestor.name)
                        put("ui_element.ancestor.component", ancestor.component)
                        put("ui_element.ancestor.id", ancestor.id)
                    }
                    put("ui_element.name", result.element.name)
                    put("ui_element.component", result.element.component)
                    put("ui_element.id", result.element.id)
                    put("positions", JSONArray(positions))
                }
                userInteractionTracker.trackUserInteraction(interaction)
            }
        }
        // Reached whether or not a pending touch existed or produced a result, so the next report
        // starts empty.
        pendingTouch = null
    }
}
