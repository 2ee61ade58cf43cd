package core

import connectivity.ConnectivityState

/**
 * Keeps the last connectivity state reported; no connection until the first report.
 */
class CoordinatorImpl : Coordinator {
    @Volatile
    override var connectivityState: ConnectivityState = ConnectivityState.NO_CONNECTION
        private set

    override fun onConnectivityChanged(state: ConnectivityState) {
        connectivityState = state
    }
}
