package app.database

import app.events.DataError
import app.events.GesturePoint
import app.events.Result

/**
 * The points of the stored gesture events.
 */
interface CheckpointStore {
    fun insertCheckpoint(checkpoint: GesturePoint, eventId: String): Result<GesturePoint, DataError>

    fun findByEventId(eventId: String): Result.ResultOk<ArrayList<GesturePoint>>
}
