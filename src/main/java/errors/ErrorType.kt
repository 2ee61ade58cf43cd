package errors

/**
 * What a failed send means for the caller: try again later, or stop sending.
 */
enum class ErrorType {
    NETWORK_ERROR,
    STOP_ERROR,
}
