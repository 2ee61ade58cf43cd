package app.database

import app.events.DataError
import app.events.Result
import app.events.ScreenshotData

/**
 * The encoded data of the visits, waiting to be sent.
 */
interface DataJobStore {
    fun findByVisitId(visitId: String): ArrayList<ScreenshotData>

    fun deleteById(id: String)

    fun deleteAll()

    fun insertDataJob(dataJob: ScreenshotData): Result<ScreenshotData, DataError>
}
