/*
 * Splits events into a kept prefix and the remainder once both an elapsed-time limit and an
 * accumulated screenshot-size limit are passed. Screenshot size counts once per distinct non-blank
 * screenshotId. The result holds the kept prefix, its size, its time span, and the events after
 * it, always wrapped in ResultOk.
 */
package session

import app.events.Event
import app.events.Result
import app.params.RequestParams

class EventTrimmer : RequestParams<EventTrimmer.TrimEventsParams, Result<EventTrimmer.TrimResult, Unit>> {
    fun trim(params: TrimEventsParams): Result<TrimResult, Unit> {
        val events = params.events
        
        if (events.isEmpty()) {
            // Empty input returns empty lists and zero totals, which keeps events.first() below
            // from throwing.
            return Result.ResultOk(TrimResult(emptyList(), 0L, 0L, emptyList()))
        }
        
        val keptEvents = mutableListOf<Event>()
        var accumulatedSize = 0L
        val processedScreenshotIds = mutableSetOf<String>()
        val firstEventTime = events.first().startTime.time
        var trimIndex = -1

        // Keep collecting events until both the time and the size limits are exceeded.
        for ((index, event) in events.withIndex()) {
            keptEvents.add(event)
            
            val screenshotId = event.screenshotId
            if (!screenshotId.isNullOrBlank() && !processedScreenshotIds.contains(screenshotId)) {
                accumulatedSize += event.screenshotSize
                processedScreenshotIds.add(screenshotId)
            }
            
            val currentTime = event.startTime.time
            // First minus current is positive only when later entries are older, so limits are
            // reached only for lists ordered newest first. With ascending times the delta stays at
            // or below zero.
            val timeDelta = firstEventTime - currentTime

            // Both limits must be strictly exceeded, and the triggering event is kept. With the
            // defaults, a delta of 15000 ms and 400 KiB of screenshots (409600 bytes) stop at this
            // event, since 15000 > 10000 and 409600 > 307200.
            if (timeDelta > params.minTime && accumulatedSize > params.minSize) {
                trimIndex = index + 1
                break
            }
        }

        // keptEvents is never empty here, because the loop adds at least the first event.
        val lastEvent = keptEvents.last()
        val trimmedTimeSpan = firstEventTime - lastEvent.startTime.time
        
        // trimIndex stays -1 when the limits are never met and equals events.size when the last
        // event triggers. Both cases give an empty removal list.
        val toRemoveEvents = if (trimIndex >= 0 && trimIndex < events.size) {
            // This is a view backed by events, not a copy.
            events.subList(trimIndex, events.size)
        } else {
            emptyList()
        }

        return Result.ResultOk(
            TrimResult(
                events = keptEvents,
                timeSpan = trimmedTimeSpan,
                size = accumulatedSize,
                toRemoveEvents = toRemoveEvents
            )
        )
    }

    data class TrimEventsParams(
        val events: List<Event>,
        val minTime: Long = 10 * 1000L,
        val minSize: Long = 300 * 1024L,
    ) : RequestParams.ParamsBase()

    class TrimResult(
        val events: List<Event>,
        val timeSpan: Long,
        val size: Long,
        val toRemoveEvents: List<Event>
    )
}
