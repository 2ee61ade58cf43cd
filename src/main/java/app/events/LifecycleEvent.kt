/*
 * App moving to foreground or background; the primary constructor gives id and start time no
 * defaults.
 */
package app.events

import java.util.Date
import java.util.UUID

class LifecycleEvent(
    val action: AppTransition,
    id: String,
    startTime: Date
) : Event(id, startTime) {

    /**
     * Draws a random UUID for the id.
     */
    constructor(action: AppTransition, startTime: Date)
            : this(action, UUID.randomUUID().toString(), startTime)

    override val eventType: EventType = EventType.LIFECYCLE
}
