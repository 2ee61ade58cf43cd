/*
 * Records touch points per pointer id and reports them to the listener. A down starts a session
 * holding one checkpoint. Each later move appends a checkpoint: at exactly two points it reports
 * progress with the time between them, and from three points on it reports the whole point list
 * through onError. Moves for a pointer with no session are ignored, and sessions are not removed
 * here.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.listeners.EventWrapper
import app.metadata.Checkpoint
import app.metadata.GestureMetadata
import app.metadata.TouchMetadata
import java.util.Date

class GestureTracker(
    val trackingObserver: ImageLifecycleListener
) {
    val touchSessions = mutableMapOf<Int, TouchSession>()
    
    /**
     * Replaces any existing session for this pointer id, so a repeated down discards earlier
     * points.
     */
    fun onTouchDown(reader: EventWrapper, index: Int, pointerId: Int) {
        val xPosition = reader.event.getX(index).toInt()
        val yPosition = reader.event.getY(index).toInt()
        val timestampMillis = Date().time
        
        touchSessions[pointerId] = TouchSession(
            Checkpoint(x = xPosition, y = yPosition, timestamp = timestampMillis)
        )
    }
    
    fun onTouchMove(reader: EventWrapper, index: Int, pointerId: Int) {
        touchSessions[pointerId] ?.let { steps ->
            val xPosition = reader.event.getX(index).toInt()
            val yPosition = reader.event.getY(index).toInt()
            val timestampMillis = Date().time
            
            steps.points.add(Checkpoint(x = xPosition, y = yPosition, timestamp = timestampMillis))
            // Example: down at t=1000 and first move at t=1040 give two points and a duration of
            // 40 ms; the reported date is now minus 40 ms, near when the touch began.
            if (steps.points.size == 2) {
                val eventTimestampMillis =
                    Date().time - (steps.points.last().timestamp - steps.points.first().timestamp)
                // Passes the motion event's own eventTime rather than a wall-clock value.
                val eventType = reader.event.eventTime
                val eventTimestamp = steps.points.last().timestamp - steps.points.first().timestamp
                val xPos = reader.event.getX(index).toInt()
                val yPos = reader.event.getY(index).toInt()
                trackingObserver.onProgress(
                    Date(eventTimestampMillis),
                    eventType,
                    TouchMetadata(x = xPos, y = yPos, duration = eventTimestamp)
                )
            } else {
                // From the third point on, every move reports all points collected so far, dated
                // by the first point's time.
                val timestampMillis = steps.points.first().timestamp
                trackingObserver.onError(Date(timestampMillis), GestureMetadata(steps.points))
            }
            
        }
    }
    
    inner class TouchSession(initialPoint: Checkpoint) {
        val maxPoints = 50
        val points = arrayListOf(initialPoint)
    }
}
