package connectivity

/**
 * The device's connection as the replay upload sees it.
 */
enum class ConnectivityState {
    NO_CONNECTION,
    METERED_CONNECTION,
    UNMETERED_CONNECTION,
}
