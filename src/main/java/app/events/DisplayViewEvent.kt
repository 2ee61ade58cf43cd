/*
 * An event whose type the caller picks, with every other field defaulting to a random id, the
 * current time, no screenshot and no metadata.
 */
package app.events

import java.util.Date
import java.util.UUID

/**
 * A call with no arguments can only match the secondary constructor, since eventType has no
 * default here.
 */
class DisplayViewEvent(
    override val eventType: EventType,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(
    id, startTime, screenshotId,
    screenshotSize, uiMetadata
) {
    // Without an explicit type the event is a plain display view.
    constructor(
        id: String = UUID.randomUUID().toString(),
        startTime: Date = Date(),
        screenshotId: String? = null,
        screenshotSize: Long = 0L,
        uiMetadata: UiMetadata? = null
    ) : this(EventType.DISPLAY_VIEW, id, startTime, screenshotId, screenshotSize, uiMetadata)
}
