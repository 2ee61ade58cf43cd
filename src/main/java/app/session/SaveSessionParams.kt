/*
 * Parameter object wrapping one Session; its equality, hash and text depend only on that session.
 */
package app.session

import app.events.Session
import app.params.RequestParams

class SaveSessionParams(val session: Session) : RequestParams.ParamsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as SaveSessionParams

        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int {
        return session.hashCode()
    }
    override fun toString(): String {
        return "SaveSessionParams(session=$session)"
    }
}
