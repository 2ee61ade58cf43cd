/*
 * One keystroke, holding the typed value and the same modificationId field the input start and end
 * events carry; everything else defaults.
 */
package app.events

import java.util.Date
import java.util.UUID

class KeystrokeEvent(
    val keystrokeValue: String,
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.INPUT_KEYSTROKE
}
