package app.session

import app.events.Result
import app.events.Session
import app.params.RequestParams
import app.ui.LocationProvider
import com.google.gson.internal.c_2

class SessionListProvider(
    private val sessionRepository: LocationProvider
) : RequestParams<Any?, List<Session>> {
    fun getAllSessions(): List<Session> {
        // Any non-Success result is cast to Result.Error; another subtype would throw
        // ClassCastException.
        return when (val findResult = sessionRepository.loadAll()) {
            is Result.Success -> {
                findResult.value
            }
            else -> {
                c_2.Y("Error getting all sessions: ${(findResult as Result.Error).error}")
                // On failure callers see an empty list, so cleanup simply deletes nothing.
                emptyList()
            }
        }
    }
}
