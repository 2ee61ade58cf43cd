/*
 * Wraps two deferred calls behind an opcode: opcode 0 schedules saving the server configuration
 * once a context is supplied, and every other opcode runs the else branch.
 */
package app.session2

import android.content.Context
import android.graphics.Bitmap
import app.metadata.MaskedViewMetadata
import app.tasks.Task2
import app.tasks.TaskType
import config.ServerConfigSaver
import replay.config.ReplayServerConfig
import java.util.Date

class DeferredAction(val opcode: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                // arg1 must be the session manager and arg2 the config, while value is the context
                // that runWithContext supplies.
                val manager = arg1 as SessionManagerImpl
                val config = arg2 as ReplayServerConfig
                val context = value as Context
                // Seven fields of the replay server config are copied into ServerParams in this
                // order; the save itself runs later through the scheduler, not here.
                manager.eventSender.schedule(context, Task2(TaskType.SAVE_SERVER_CONFIG, ServerConfigSaver.ServerParams(config.serverId, config.retentionTimeInMinutes, config.maxBeaconSizeKb, config.dataProtocolVersion, config.priteRel.priterel, config.pixelCopyEnabled, config.colorMaskingEnabled)))
                return Unit
            }
            else -> {
                // This branch always ends by throwing.
                val target = arg1 as Any
                val metadata = arg2 as MaskedViewMetadata
                val bitmap = value as Bitmap
                target.javaClass
                Date()
                metadata.viewMetadata
                throw NullPointerException()
            }
        }
    }
}
