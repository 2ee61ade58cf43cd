package connectivity

/**
 * Told each connectivity change that the replay connectivity observer sees.
 */
interface ConnectivityListener {
    fun onConnectivityChanged(state: ConnectivityState)
}
