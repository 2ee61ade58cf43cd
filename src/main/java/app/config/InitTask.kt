package app.config

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens a store of the session replay for [context] when first asked for (a lazy delegate's initializer); [kind]
 * says which: 0 is the replay's configuration preferences (`dtx_norlavo_config`), the only kind the replay
 * asks for.
 */
class InitTask(private val context: Context, private val kind: Int) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = when (kind) {
        0 -> context.getSharedPreferences("dtx_norlavo_config", Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("no init task of kind $kind")
    }
}
