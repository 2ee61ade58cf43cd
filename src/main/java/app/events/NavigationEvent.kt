package app.events

import java.util.Date
import java.util.UUID

/**
 * A system navigation: the back, home or recents button.
 */
class NavigationEvent(
    val subtype: NavigationSubtype,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val eventType: EventType = EventType.NAVIGATION
}
