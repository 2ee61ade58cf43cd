package agent.communication

/**
 * Callbacks for communication events.
 */
interface CommunicationCallback {
    /**
     * Called with no arguments when communication is reset.
     */
    fun onReset()
    /**
     * Receives the session id tied to the message.
     */
    fun onMessage(sessionId: String)
}
