/*
 * Reports the device's connectivity state to a ConnectivityListener. From Android O onward, when
 * ACCESS_NETWORK_STATE is granted, it registers a default network callback that maps capabilities
 * to NO_CONNECTION, METERED_CONNECTION or UNMETERED_CONNECTION. When the permission is missing, it
 * reports METERED_CONNECTION once and registers nothing. Below Android O, a ConnectivityReceiver
 * listening for CONNECTIVITY_ACTION broadcasts gets the listener, and that class decides what it
 * reports.
 */
package app.session2

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import connectivity.ConnectivityListener
import connectivity.ConnectivityReceiver
import connectivity.ConnectivityState
import java.util.concurrent.atomic.AtomicBoolean

 object ReplayConnectivityObserver {

    /**
     * Set by the replay start once it has registered; observeConnectivity itself does not read it,
     * so repeated calls register repeated callbacks.
     */
    val registered = AtomicBoolean(false)

    fun observeConnectivity(
        context: Context,
        listener: ConnectivityListener
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // The permission is checked first because registerDefaultNetworkCallback requires
            // ACCESS_NETWORK_STATE and would fail without it.
            val hasPermission =
                context.packageManager.checkPermission(
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                // With no default network the callback has nothing to report until one appears, so
                // NO_CONNECTION is sent at once.
                if (cm.activeNetwork == null) {
                    listener.onConnectivityChanged(ConnectivityState.NO_CONNECTION)
                }

                cm.registerDefaultNetworkCallback(
                    object : ConnectivityManager.NetworkCallback() {

                        override fun onCapabilitiesChanged(
                            network: Network,
                            networkCapabilities: NetworkCapabilities
                        ) {
                            super.onCapabilitiesChanged(network, networkCapabilities)

                            val isConnected =
                                networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                                )

                            val isMetered =
                                !networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_NOT_METERED
                                )

                            // For example, INTERNET present without NOT_METERED gives
                            // METERED_CONNECTION, and both present give UNMETERED_CONNECTION. A
                            // network without INTERNET is NO_CONNECTION whatever its metering.
                            val state = when {
                                !isConnected -> ConnectivityState.NO_CONNECTION
                                isMetered -> ConnectivityState.METERED_CONNECTION
                                else -> ConnectivityState.UNMETERED_CONNECTION
                            }

                            listener.onConnectivityChanged(state)
                        }

                        // Losing the default network reports NO_CONNECTION. If a new default
                        // network appears, its capabilities arrive through the callback above.
                        override fun onLost(network: Network) {
                            super.onLost(network)
                            listener.onConnectivityChanged(
                                ConnectivityState.NO_CONNECTION
                            )
                        }
                    }
                )
            } else {
                // Without the permission the connection is assumed to be metered
                listener.onConnectivityChanged(ConnectivityState.METERED_CONNECTION)
            }
        } else {
            context.registerReceiver(
                ConnectivityReceiver(listener),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }
}
