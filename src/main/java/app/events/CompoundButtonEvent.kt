package app.events

import java.util.Date
import java.util.UUID

/**
 * A check box, switch or toggle changed its state.
 */
class CompoundButtonEvent(
    val subtype: CompoundButtonSubtype,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.COMPOUND_BUTTON
}
