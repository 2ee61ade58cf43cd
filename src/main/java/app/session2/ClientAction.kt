/*
 * Packs a deferred call into an opcode and two arguments: opcode 0 schedules a crash-flow task for
 * a visit id, and any other opcode configures the client's user token.
 */
package app.session2

import android.content.Context
import app.tasks.Task2
import app.tasks.TaskType
import com.lorrolix.main.ktor.Client
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.ktor.UserTokenConfig

class ClientAction(val opcode: Int, val arg1: Any?, val arg2: Any?) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        when (opcode) {
            0 -> {
                val handler = arg1 as CrashHandlerImpl
                val visitId = arg2 as String
                val androidContext = context as Context
                // The value passed at call time must be the Android context, arg1 the crash
                // handler and arg2 the visit id, or the casts throw ClassCastException.
                handler.eventSender.schedule(androidContext, Task2(TaskType.FLOW_CRASH, visitId))
                return Unit
            }
            else -> return Client.configureUserToken(arg1 as TokenSource, arg2 as TokenRefresher, context as UserTokenConfig)
        }
    }
}
