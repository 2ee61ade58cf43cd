package util

/** How the notifier reports: whether it logs state changes, and under which tag. */
data class NotifierOptions(val logStateChanges: Boolean = true, val tag: String = "dtxAgent")

/** The agent's log, under a component tag. */
object AgentLog {
    @JvmStatic
    fun log(tag: String, message: String) = logging.Logger.log(tag, message)
}
