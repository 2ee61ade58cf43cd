/*
 * Marks the start of input on an element with its value and modificationId; elementId may be null,
 * value defaults to empty and name to "Unknown".
 */
package app.events

import java.util.Date
import java.util.UUID

class InputStartEvent(
    val elementId: String?,
    val value: String = "",
    val name: String = "Unknown",
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.INPUT_START
}
