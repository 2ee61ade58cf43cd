package app.events

import java.util.Date

/**
 * Represents a touch event.
 * This Event encapsulates information about a touch interaction, such as the duration of the touch,
 * the coordinates of the touch event, the pointer ID, the event ID, and the timestamp.
 * It implements the `Timestamped` interface, providing access to the timestamp of the touch event.
 *
 * @param durationMillis The duration of the touch event in milliseconds.
 * @param touchX The X-coordinate of the touch event.
 * @param touchY The Y-coordinate of the touch event.
 * @param pointerId The ID of the pointer associated with the touch event.
 * @param id The unique identifier of the touch event.
 * @param startTime The timestamp when the touch event started.
 */
class TouchEvent(
    val durationMillis: Long,
    val touchX: Int,
    val touchY: Int,
    val pointerId: Long,
    id: String,
    startTime: Date
) : Event(id, startTime), Timestamped {
    /**
     * A touch never carries a screenshot or UI metadata, since it passes only id and startTime to
     * Event.
     */
    override val eventType: EventType = EventType.TOUCH
    /**
     * Marks when the touch ended, e.g. startTime 1000 ms plus durationMillis 250 gives Date(1250).
     */
    override val timestamp: Date
        get() = Date(startTime.time + durationMillis)

    /**
     * Mutable and starts false; callers flip it, and nothing in this class reads it.
     */
    var isProcessed = false
}
