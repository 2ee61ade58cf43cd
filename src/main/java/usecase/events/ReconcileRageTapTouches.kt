/*
 * Reconciles a RageTap window by chaining two use cases. It first loads every event between the
 * start and end times, then hands that whole list to MarkRageTapTouches, which flags and stores
 * only the touch events. Its success value is the size of the list the update returns. Failures
 * are logged and returned as DataError.
 */
package usecase.events

import app.events.DataError
import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog

/**
 * Gets the events that happened inside the time window of a RageTap event and marks
 * the touch events among them as RageTap touches.
 */
class ReconcileRageTapTouches(
    private val getEventsInRange: GetEventsInRange,
    private val updateRageTapTouches: MarkRageTapTouches
) : RequestParams<ReconcileRageTapTouches.Params, Result<Int, DataError>> {

    fun execute(params: Params): Result<Int, DataError> {
        val result = getEventsInRange.execute(
            GetEventsInRange.Params(
                params.systemStartTime,
                params.systemEndTime
            )
        )
        return when (result) {
            is Result.ResultOk -> {
                // This list holds every event in the window, not only touches; the filtering
                // happens inside MarkRageTapTouches.
                val touches = result.value
                val resultUpdate =
                    updateRageTapTouches.execute(MarkRageTapTouches.Params(touches = touches))
                when (resultUpdate) {
                    is Result.ResultOk -> {
                        val updatedResult = resultUpdate.value
                        val numOfTouchesUpdated = updatedResult.size
                        // A mismatch only logs a warning. For example, with numOfTouches 5 and a
                        // returned list of 4, the warning is logged and Ok(4) is still returned.
                        if (numOfTouchesUpdated != params.numOfTouches)
                            ReplayLog.warn("Total RageTap touches different than total updated events")
                        Result.ResultOk(numOfTouchesUpdated)
                    }
                    is Result.ResultErr -> {
                        ReplayLog.error("Error updating RageTap touches: ${resultUpdate.error}")
                        Result.ResultErr(resultUpdate.error)
                    }
                }
            }
            is Result.ResultErr -> {
                ReplayLog.error("Error getting RageTap touches")
                // Any read failure becomes NotFound, whatever its cause was.
                Result.ResultErr(DataError.NotFound)
            }
        }
    }

    data class Params(
        val systemStartTime: Long,
        val systemEndTime: Long,
        val numOfTouches: Int
    ) : RequestParams.ParamsBase()
}
