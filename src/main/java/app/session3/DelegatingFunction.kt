/*
 * Two-argument function object whose behaviour is chosen by kind. Kind 0 treats target as a
 * session lifecycle listener and data as session info, and sends the string argument to both as
 * the new SR parameter; any other kind passes all four values to updateUserStepsUrl.
 */
package app.session3

import app.crash2.SessionLifecycle
import com.lorrolix.main.ktor.updateUserStepsUrl
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import replay.config.SessionStateConfiguration
import session.SessionInfo

internal class DelegatingFunction(
    private val kind: Int,
    private val target: Any?,
    private val data: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val listener = target as SessionLifecycle.Listener
            val session = data as SessionInfo
            // p1 is only cast, so a wrong type fails here even though it is unused.
            p1 as SessionStateConfiguration
            val srParameter = p2 as String
            listener.onSrParameterUpdated(srParameter)
            session.srParameter = srParameter
            Unit
        }
        else -> updateUserStepsUrl(
            target as HttpRequestBuilder,
            data as UserStepsRequest,
            p1 as URLBuilder,
            p2 as URLBuilder
        )
    }
}
