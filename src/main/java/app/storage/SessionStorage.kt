package app.storage

import app.events.DataError
import app.events.RecordingState
import app.events.Result
import app.events.Session

/**
 * The stored replay visits, by visit id.
 */
interface SessionStorage {
    fun deleteByVisitId(id: String)

    fun markCrashed(id: String): Result<String, DataError>

    fun get(id: String): Result<Session, DataError>

    fun getAll(): Result<List<Session>, DataError>

    fun updateState(visitId: String, recordingState: RecordingState): Result<String, DataError>

    fun updateLastEventTimestamp(timestamp: Long, visitId: String): Result<String, DataError>

    fun updateVisitId(visitId: String, newVisitId: String): Result<String, DataError>

    fun markPartiallySent(id: String): Result<String, DataError>

    fun insert(session: Session): Result<Session, DataError>
}
