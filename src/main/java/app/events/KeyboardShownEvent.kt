/*
 * Keyboard-shown event carrying the keyboard's bounds, which may be null; the other arguments
 * default and pass to Event.
 */
package app.events

import java.util.Date
import java.util.UUID

class KeyboardShownEvent(
    val keyboardFrame: KeyboardBounds?,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {

    override val eventType: EventType = EventType.KEYBOARD_SHOWN

    /**
     * Prints the frame, screenshot fields and UI metadata but leaves out id and start time.
     */
    override fun toString(): String =
        "${KeyboardShownEvent::class.java.simpleName}(keyboardFrame=$keyboardFrame, screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uiMetadata)"
}
