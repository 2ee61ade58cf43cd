package app.storage

import app.events.DataError
import app.events.Result
import app.session.events.SessionEvent
import app.session.events.SessionEventType

/**
 * The self-monitoring session events kept for each visit.
 */
interface PriteRelStorage {
    fun findByTypeAndVisitId(visitId: String, type: SessionEventType): Result<List<SessionEvent>, DataError>

    fun deleteByIds(list: List<SessionEvent>)
}
