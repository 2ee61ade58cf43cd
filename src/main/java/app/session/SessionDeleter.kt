package app.session

import deletion.DeletionListener
import app.params.RequestParams

/**
 * Delete a session by its visitId
 */
class SessionDeleter(
    private val sessionHolder: SessionRepositoryHolder,
    private val deletionListener: DeletionListener
) : RequestParams<String, Unit> {

    /**
     * The listener is notified after deleteByVisitId returns, whatever its outcome.
     */
    fun deleteSession(visitId: String) {
        sessionHolder.sessionRepository.deleteByVisitId(visitId)
        deletionListener.onSessionDeleted()
    }
}
