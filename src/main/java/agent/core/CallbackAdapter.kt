/*
 * Packs several unrelated callbacks into one Function1 class. The integer kind chooses the body,
 * and that body casts the stored target, extra value and call argument to the types it expects. If
 * the values do not match the chosen kind, invoke fails with ClassCastException; construction does
 * not check them.
 */
package agent.core

import android.content.Context
import android.graphics.Bitmap

import packageinfo.AnnotationUtils

import com.lorrolix.main.ktor.Client
import com.lorrolix.main.ktor.SessionTimeout
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.ktor.UnAuthClient
import com.lorrolix.main.settings.AppSettings

import logging.ReplayLogger

import masking.Dimensions
import app.metadata.MaskedViewMetadata

import app.events.RecordingState

import platform.PlatformEnvironment

import app.session2.SessionManagerImpl

import runtime.AgentConfig

import app.session.SessionStateParams

import tasks.SessionDispatchRequest
import app.tasks.TaskType

import java.util.Date

/**
 * Single-argument function object; [kind] selects which callback is run
 * with [target], [extra] and the argument passed to [invoke].
 */
class CallbackAdapter(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 logs the dropped-event count together with config.maxEvents, in the same form as
        // the rate-limiter callback in AgentCore.
        return when (kind) {
            0 -> {
                val self = target as AgentEnvironment
                val config = extra as AgentConfig
                val dropped = p1 as Int
                with(self as PlatformEnvironment) {
                    ReplayLogger.log(
                        "EventThrottlingGrail",
                        "Dropped $dropped events, current limit: ${config.maxEvents}",
                    )
                }
            }
            1 -> {
                // p1: Context
                val self = target as SessionManagerImpl
                val state = extra as RecordingState
                val context = p1 as Context

                val vid = self.visitIdStore.visitId
                // No request is sent when the visit-ID store holds no visit ID; either way, this
                // branch returns Unit.
                if (vid != null) {
                    val accessor = SessionStateParams(
                        vid,
                        state,
                    )
                    // The request pairs UPDATE_SESSION_STATE with the visit ID and the recording
                    // state, and it is sent with the Context passed as p1.
                    val bfm = SessionDispatchRequest(
                        TaskType.UPDATE_SESSION_STATE,
                        accessor,
                    )
                    self.eventSender.send(context, bfm)
                }
                Unit
            }
            2 -> {
                val self = target as AnnotationUtils
                val viewMetadata = extra as MaskedViewMetadata
                val bitmap = p1 as Bitmap
                with(self) {
                    val now = Date()
                    val viewMetadata = viewMetadata.viewMetadata
                    val b = Dimensions(0, 0)
                    throw NullPointerException()
                }
            }
            // Any kind other than 0 to 3, including negative values, falls through to the else
            // branch.
            3 -> Client.configureSession(target as AppSettings, extra as TokenRefresher, p1 as SessionTimeout)
            else -> UnAuthClient.configureAuth(target as el.d_2, extra as TokenSource, p1 as dl.c_2)
        }
    }
}
