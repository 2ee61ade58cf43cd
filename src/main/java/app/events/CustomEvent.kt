/*
 * A named event that passes its screenshot data to Event with no UI metadata; toString shows the
 * name and screenshot fields.
 */
package app.events

import java.util.Date

class CustomEvent(
    screenshotSize: Long,
    val name: String,
    id: String,
    screenshotId: String?,
    startTime: Date
) : Event(id, startTime, screenshotId, screenshotSize, null) {
    override val eventType = EventType.CUSTOM
    override fun toString(): String =
        "CustomEvent(name='$name', screenshotId=$screenshotId, screenshotSize=$screenshotSize)"
}
