package app.events

import java.util.Date
import java.util.UUID

/**
 * Represents a table reload event.
 *
 * It contains information about the event, such as its type, unique identifier, start time, screenshot details, and UI metadata.
 *
 * @param id The unique identifier of the event.
 * @param startTime The timestamp when the event started.
 * @param screenshotId The identifier of the screenshot associated with the event, if available.
 * @param screenshotSize The size of the screenshot associated with the event, if available.
 * @param uiMetadata The UI metadata associated with the event, if available.
 */
class TableReloadEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    /**
     * Fixed per subclass, so every table reload reports TABLE_RELOAD whatever its constructor
     * arguments; all other fields fall back to a fresh random id, the current time and no
     * screenshot.
     */
    override val eventType: EventType = EventType.TABLE_RELOAD
}
