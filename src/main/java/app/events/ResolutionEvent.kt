package app.events

import java.util.Date
import java.util.UUID

/**
 * The screen's orientation or size changed; height and width are those of the root view.
 */
class ResolutionEvent(
    val orientation: Int,
    val height: Int,
    val width: Int,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.RESOLUTION
}
