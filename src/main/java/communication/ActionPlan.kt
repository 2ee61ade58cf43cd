package communication

import app.sessionconfig.ServerDataUpdate
import kotlin.time.Duration

/**
 * What the communication does after a server reply: [nextAction] after [delay], applying the reply's [response]
 * (null when no valid reply came).
 */
internal data class ActionPlan(val delay: Duration, val nextAction: NextAction, val response: ServerDataUpdate?)
