/*
 * An event that holds a scroll position and is always typed SCROLL, with the usual defaults:
 * random id, current time, no screenshot or metadata.
 */
package app.events

import java.util.Date
import java.util.UUID

class ScrollEvent(
    val scrollX: Int,
    val scrollY: Int,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(
    id = id, startTime = startTime, screenshotId = screenshotId,
    screenshotSize = screenshotSize, uiMetadata = uiMetadata
) {
    override val eventType = EventType.SCROLL
    override fun toString(): String = "ScrollEvent(x=$scrollX, y=$scrollY, type=$eventType)"
}
