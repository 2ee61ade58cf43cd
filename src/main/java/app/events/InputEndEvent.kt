/*
 * Marks the end of input on an element with its final value, duration and modificationId; value
 * defaults to empty and name to "Unknown", and elementId may be null.
 */
package app.events

import java.util.Date
import java.util.UUID

class InputEndEvent(
    val elementId: String?,
    val value: String = "",
    val durationMillis: Long,
    val name: String = "Unknown",
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.INPUT_END
}
