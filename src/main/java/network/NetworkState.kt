/*
 * Snapshot of connectivity: whether connected, and which transport type.
 */
package network

data class NetworkState(
    val isConnected: Boolean,
    val networkType: NetworkType
)
