package ragetap

import session.SessionInfo

/**
 * Hears the agent detect a rage tap in a RUM session.
 */
interface RageTapListener {
    fun onRageTap(session: SessionInfo, details: RageTap, confirmed: Boolean)
}
