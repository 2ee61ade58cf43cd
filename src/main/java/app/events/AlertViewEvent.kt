package app.events

import java.util.Date
import java.util.UUID

/**
 * An alert dialog was shown or dismissed.
 */
class AlertViewEvent(
    val subtype: AlertViewSubtype,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.ALERTVIEW
}
