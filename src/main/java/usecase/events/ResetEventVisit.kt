/*
 * Re-saves an event under the latest state of a visit. It fetches the visit by id, moves the
 * event's screenshot to that visit if there is one, and then saves the event. When the visit fetch
 * fails nothing happens, and no result is reported.
 */
package usecase.events

import app.events.Event
import app.events.Result
import app.params.RequestParams
import app.screenshot.usecase.MoveScreenshotUseCase
import app.session.SessionFetcher

internal class ResetEventVisit(
    private val saveEvent: SaveEvent,
    private val visitRepository: SessionFetcher,
    private val visitUpdater: MoveScreenshotUseCase
) : RequestParams<ResetEventVisit.Params, Unit> {

    fun execute(params: Params) {
        //need to fetch latest visitId from repository
        val visitResult = visitRepository.fetch(params.visitId)
        // On a failed fetch the event is neither moved nor saved.
        if (visitResult is Result.ResultOk) {
            val cleanVisit = visitResult.value
            val event = params.event
            event.screenshotId?.let { screenshotId ->
                val updateParams = MoveScreenshotUseCase.Params(
                    visitId = cleanVisit.visitId,
                    screenshotId = screenshotId
                )

                val screenUpdate = visitUpdater.execute(updateParams)
                // If the move fails, the screenshot reference and size are cleared so that the
                // saved event does not point at a screenshot that was not moved.
                if (screenUpdate is Result.ResultErr) {
                    event.screenshotId = null
                    event.screenshotSize = 0
                }
            }

            // This uses the fetched visit's id, not params.visitId, and the save result is
            // ignored.
            saveEvent.execute(SaveEvent.SaveEventParams(event, cleanVisit.visitId))
        }
    }

    data class Params(
        val visitId: String,
        val event: Event
    ) : RequestParams.ParamsBase()

}
