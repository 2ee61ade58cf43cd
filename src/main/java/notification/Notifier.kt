package notification

import android.content.Context
import logging.Logger
import util.NotifierOptions

/** Reports the agent's state changes to the developer log when the options ask for it. */
class Notifier(private val context: Context, private val options: NotifierOptions) {
    fun notify(message: String) {
        if (options.logStateChanges) Logger.log(options.tag, "${context.packageName}: $message")
    }
}
