/*
 * Turns a configuration update into an action plan: any state other than Disabled proceeds at
 * once, while Disabled yields a disable plan delayed by disabledAgentDelay.
 */
package communication

import app.sessionconfig.RecordingState
import app.sessionconfig.ServerDataUpdate
import kotlin.time.Duration
import logging.Logger

internal class ConfigResponseAction(private val handler: ResponseProcessorImpl) {
    suspend operator fun invoke(response: ServerDataUpdate): ActionPlan {
       // a disabled state in the config response switches the agent off
       return if (response.state != RecordingState.Disabled) {
           // Both branches hand the same response on inside the plan.
           ActionPlan(Duration.ZERO, NextAction.Proceed(0), response)
       } else {
           Logger.log("dtxCommunication", "response handling: disable agent due to AgentState in config response")
           ActionPlan(disabledAgentDelay, NextAction.Disable, response)
       }
    }
}
