package app.storage

import app.events.DataError
import app.events.Result
import app.events.ScreenshotJob

/**
 * The screenshots still to be taken or sent, one job each.
 */
interface ScreenshotJobStorage {
    fun findByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError>

    fun deleteById(id: String)

    fun deleteAll()

    fun getAll(): Result<List<ScreenshotJob>, DataError>

    fun insert(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError>
}
