/*
 * Records a fragment event by name and hands id, start time, screenshot details and UI metadata to
 * Event; id defaults to a random UUID and start time to construction.
 */
package app.events

import java.util.Date
import java.util.UUID

class FragmentEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null,
    val fragmentName: String
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {

    override val eventType: EventType = EventType.FRAGMENT

    /**
     * Leaves id and start time out of the text.
     */
    override fun toString(): String =
        "${FragmentEvent::class.java.simpleName}(fragmentName='$fragmentName', screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uiMetadata)"
}
