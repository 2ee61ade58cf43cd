package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** The device's network state: as it changes, and right now. */
interface NetworkStateSource {
    val networkState: Flow<NetworkState>
    fun currentState(): NetworkState
    fun observeNetworkState(): Flow<NetworkState> = networkState
}

/** What a beacon request got back: the status code and body; code -1 when no answer came. */
data class ServerResponse(val code: Int, val body: String) {
    val isSuccessful get() = code in 200..299
}

/** The state now and on every change the default-network callback reports (API 24+). */
internal fun networkCallbackFlow(monitor: NetworkMonitor): Flow<NetworkState> = callbackFlow {
    val manager = monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    trySend(monitor.currentState())
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { trySend(monitor.currentState()) }
        override fun onLost(network: Network) { trySend(monitor.currentState()) }
    }
    manager?.registerDefaultNetworkCallback(callback)
    awaitClose { manager?.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()

/** Below API 26: the state read every 5 seconds, emitted when it changes. */
internal fun legacyPollingFlow(monitor: NetworkMonitor): Flow<NetworkState> = flow {
    while (true) {
        emit(monitor.currentState())
        delay(5_000)
    }
}.distinctUntilChanged()
