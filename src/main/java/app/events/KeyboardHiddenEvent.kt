/*
 * Keyboard-hidden event with no fields of its own; every argument defaults and goes straight to
 * Event.
 */
package app.events

import java.util.Date
import java.util.UUID

class KeyboardHiddenEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.KEYBOARD_HIDDEN
}
