/*
 * Reports connectivity as NetworkState values, both on demand and as a shared flow. On API 26 and
 * above the flow comes from networkCallbackFlow; older devices use legacyPollingFlow. In both
 * cases shareIn with WhileSubscribed runs one upstream in coroutineScope while at least one
 * collector is subscribed and stops it when the last one leaves. currentState queries
 * ConnectivityManager directly, using the capabilities API on API 23 and above and NetworkInfo
 * below that.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class NetworkMonitor(
    internal val context: Context,
    private val coroutineScope: CoroutineScope
) : NetworkStateSource {
    /**
     * The safe cast yields null if the service is unavailable. currentState then reports not
     * connected with type NONE.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * This is built during construction, and the monitor itself is passed to the flow builder.
     */
    override val networkState: SharedFlow<NetworkState> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            networkCallbackFlow(this).shareIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed()
            )
        } else {
            legacyPollingFlow(this).shareIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed()
            )
        }

    override fun currentState(): NetworkState {
        val connectivityManager = connectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network? = connectivityManager?.activeNetwork
            val capabilities: NetworkCapabilities? = connectivityManager?.getNetworkCapabilities(network)
            // Only a validated network counts as connected
            val isConnected =
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            // Transports are checked in order, so a network with both wifi and cellular transports
            // reports WIFI. Null capabilities, as when there is no active network, give NONE.
            val networkType = capabilities?.let {
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                    else -> NetworkType.OTHER
                }
            } ?: NetworkType.NONE
            NetworkState(isConnected, networkType)
        } else {
            val info: NetworkInfo? = connectivityManager?.activeNetworkInfo
            // This branch also counts connecting as connected, while the newer branch requires a
            // validated network. The same network can therefore report differently on old and new
            // API levels.
            val isConnected = info != null && info.isConnectedOrConnecting
            val networkType = if (info != null) {
                when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
                    ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                    ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET
                    else -> NetworkType.OTHER
                }
            } else {
                NetworkType.NONE
            }
            NetworkState(isConnected, networkType)
        }
    }
}
