/*
 * Reads all stored sessions, turning a storage error into a logged message and an empty list.
 */
package app.session

import app.events.Result
import app.events.Session
import app.params.RequestParams
import app.recording.ReplayLog
import app.storage.SessionStorage

class SessionListProvider(
    private val sessionRepository: SessionStorage
) : RequestParams<Any?, List<Session>> {
    fun getAllSessions(): List<Session> {
        return when (val findResult = sessionRepository.getAll()) {
            is Result.ResultOk -> {
                findResult.value
            }
            else -> {
                // Any result that is not Ok is cast to ResultErr, and callers cannot tell a
                // failure apart from having no sessions.
                ReplayLog.error("Error getting all sessions: ${(findResult as Result.ResultErr).error}")
                emptyList()
            }
        }
    }
}
