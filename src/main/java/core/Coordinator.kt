package core

import connectivity.ConnectivityListener
import connectivity.ConnectivityState

/**
 * The replay service's coordinator: the connectivity observer reports to it, and the upload asks it
 * for the connection it may use.
 */
interface Coordinator : ConnectivityListener {
    val connectivityState: ConnectivityState
}
