/*
 * Parameter pairing a visit id with its recording state; equality and hash are computed over both
 * fields.
 */
package app.session

import app.events.RecordingState
import app.params.RequestParams

/**
 * Parameters holding a visit id and its session state
 */
class SessionStateParams(val visitId: String, val sessionState: RecordingState) : RequestParams.ParamsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclasses are never equal.
        if (javaClass != other?.javaClass) return false

        other as SessionStateParams

        return visitId == other.visitId && sessionState == other.sessionState
    }

    override fun hashCode(): Int {
        var result = visitId.hashCode()
        // Uses the standard 31-multiplier combination, which stays consistent with equals over
        // both fields.
        result = 31 * result + sessionState.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(visitId=$visitId, sessionState=$sessionState)"
    }
}
