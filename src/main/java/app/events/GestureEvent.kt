/*
 * Gesture event whose points is a read-only view of the same pointHistory list, so appended points
 * show through it.
 */
package app.events

import java.util.Date
import java.util.UUID

class GestureEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date()
) : Event(id, startTime), Timestamped {
    override val eventType: EventType = EventType.GESTURE
    val pointHistory: MutableList<GesturePoint> = mutableListOf()
    val points: List<GesturePoint> = pointHistory

    /**
     * Throws NoSuchElementException until a point is added.
     */
    override val timestamp: Date
        get() = Date(startTime.time + pointHistory.first().elapsedTime)
}
