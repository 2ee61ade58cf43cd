package userinteraction

import touch.TouchUserInteraction
import util.AgentLog

/**
 * Writes each resolved user interaction to the agent's log.
 */
class UserInteractionLogger {
    fun logUserInteraction(interaction: TouchUserInteraction) {
        AgentLog.log("dtxUserInteraction", "touch on ${interaction.element.component} (${interaction.element.id})")
    }
}
