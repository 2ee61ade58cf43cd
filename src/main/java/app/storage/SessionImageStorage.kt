package app.storage

import app.events.DataError
import app.events.Result
import app.events.SessionImage

/**
 * The images recorded for each visit, each linking a visit to one of its screenshots.
 */
interface SessionImageStorage {
    fun findByVisitId(visitId: String): Result<List<SessionImage>, DataError>

    fun insert(sessionImage: SessionImage): Result<SessionImage, DataError>
}
