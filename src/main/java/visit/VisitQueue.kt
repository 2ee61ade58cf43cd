package visit

import app.database.DataJobStore
import app.events.ScreenshotData
import app.params.RequestParams

/**
 * The encoded data of a visit that is queued and not sent yet.
 */
class VisitQueue(private val dataJobStore: DataJobStore) : RequestParams<String, List<ScreenshotData>> {

    fun getByVisitId(visitId: String): List<ScreenshotData> = dataJobStore.findByVisitId(visitId)
}
