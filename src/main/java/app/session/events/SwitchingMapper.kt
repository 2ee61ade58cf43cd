/*
 * Maps in one of two directions, chosen by kind at construction. Kind 0 turns an Event into
 * ContentValues for a database row. Any other kind reads a screenshot row from a Cursor into a
 * SessionImage. The source is cast without a check, so a source that does not match the kind
 * throws ClassCastException. Every event writes the common columns, and view columns are added
 * only when uiMetadata exists. Each listed subclass then adds its own columns, and an unlisted
 * event type keeps only the common ones.
 */
package app.session.events

import android.content.ContentValues
import android.database.Cursor
import app.events.AlertViewEvent
import app.events.CompoundButtonEvent
import app.events.CustomEvent
import app.events.Event
import app.events.FragmentEvent
import app.events.InputEndEvent
import app.events.InputStartEvent
import app.events.KeyboardShownEvent
import app.events.KeystrokeEvent
import app.events.LifecycleEvent
import app.events.NavigationDrawerEvent
import app.events.NavigationEvent
import app.events.ResolutionEvent
import app.events.ScrollEvent
import app.events.SessionImage
import app.events.TouchEvent
import app.events.WebViewLoadEvent

class SwitchingMapper(
    private val kind: Int
) : Mapper<Any, Any> {

    override fun map(source: Any): Any {
        return when (kind) {

            0 -> {
                //we are mapping event.

                val event = source as Event

                val cv = ContentValues()

                cv.put("_id", event.id)
                // The enum constant's name is stored as text, so renaming a constant changes the
                // values written.
                cv.put("type", event.eventType.name)
                cv.put("start_time", event.startTime.time)
                cv.put("screenshot_id", event.screenshotId)
                cv.put("screenshot_size", event.screenshotSize)

                //start view metadata
                val uiMetadata = event.uiMetadata

                uiMetadata?.let {

                    cv.put("view_height", it.height)
                    cv.put("view_width", it.width)

                    cv.put("view_position_x", it.positionX)
                    cv.put("view_position_y", it.positionY)

                    // The boolean is stored as 1 or 0.
                    cv.put("view_is_masked", if (it.isMasked) 1 else 0)
                }
                // This when is a statement, so an event type with no branch adds nothing, and only
                // the first matching branch runs.
                when (event) {
                    is CustomEvent -> cv.put("name", event.name)
                    is InputStartEvent -> {
                        cv.put("input_field", event.elementId)
                        cv.put("name", event.name)
                        cv.put("input_value", event.value)
                        cv.put("input_modification", event.modificationId)
                    }

                    is InputEndEvent -> {
                        cv.put("input_field", event.elementId)
                        cv.put("name", event.name)
                        cv.put("input_value", event.value)
                        // InputEndEvent and TouchEvent write to the same duration column.
                        cv.put("duration", event.durationMillis)
                        cv.put("input_modification", event.modificationId)
                    }

                    is KeystrokeEvent -> {
                        // The keystroke is stored in the same input_value column that input start
                        // and end events use.
                        cv.put("input_value", event.keystrokeValue)
                        cv.put("input_modification", event.modificationId)
                    }

                    is LifecycleEvent -> cv.put("event_subtype", event.action.name)
                    is NavigationEvent -> cv.put("event_subtype", event.subtype.name)
                    is ResolutionEvent -> {
                        cv.put("orientation", event.orientation)
                        cv.put("height", event.height)
                        cv.put("width", event.width)
                    }

                    is ScrollEvent -> {
                        // ScrollEvent and TouchEvent share the x and y columns.
                        cv.put("x", event.scrollX)
                        cv.put("y", event.scrollY)
                    }

                    is TouchEvent -> {
                        cv.put("x", event.touchX)
                        cv.put("y", event.touchY)
                        cv.put("duration", event.durationMillis)
                        // pointerId is written under system_time and isProcessed under rage_tap as
                        // 1 or 0, so readers of those columns receive these values.
                        cv.put("system_time", event.pointerId)
                        cv.put("rage_tap", if (event.isProcessed) 1 else 0)
                    }

                    is WebViewLoadEvent -> cv.put("url", event.url)
                    is FragmentEvent -> cv.put("name", event.fragmentName)
                    is AlertViewEvent -> cv.put("event_subtype", event.subtype.name)
                    is KeyboardShownEvent -> {
                        val keyboardFrame = event.keyboardFrame
                        // When keyboardFrame is null, each of the four keyboard columns is put
                        // with a null value.
                        cv.put("keyboard_position_x", keyboardFrame?.x)
                        cv.put("keyboard_position_y", keyboardFrame?.y)
                        cv.put("keyboard_width", keyboardFrame?.width)
                        cv.put("keyboard_height", keyboardFrame?.height)
                    }

                    is CompoundButtonEvent -> cv.put("event_subtype", event.subtype.name)
                    is NavigationDrawerEvent -> cv.put("event_subtype", event.subtype.name)
                }

                // The filled ContentValues is the result of the kind-0 branch.
                cv
            }

            else -> {
                // Any kind other than 0 lands here. The id column is read as a string, unlike
                // SessionCursorMapper, which reads id as an int.
                val c = source as Cursor
                val id =
                    c.getString(c.getColumnIndexOrThrow("id"))
                val visitID =
                    c.getString(c.getColumnIndexOrThrow("visit_id"))
                val screenshotId =
                    c.getString(c.getColumnIndexOrThrow("screenshot_id"))
                SessionImage(
                    visitId = visitID,
                    screenshotId = screenshotId,
                    id = id
                )
            }
        }
    }
}
