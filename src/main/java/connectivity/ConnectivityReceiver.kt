package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Before API 26: turns each CONNECTIVITY_ACTION broadcast into a connectivity state for the listener.
 */
class ConnectivityReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = when {
            cm.activeNetworkInfo?.isConnected != true -> ConnectivityState.NO_CONNECTION
            cm.isActiveNetworkMetered -> ConnectivityState.METERED_CONNECTION
            else -> ConnectivityState.UNMETERED_CONNECTION
        }
        listener.onConnectivityChanged(state)
    }
}
