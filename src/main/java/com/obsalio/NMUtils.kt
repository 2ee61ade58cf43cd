package com.obsalio

/**
 * Runs a block and discards any Exception it throws; Errors still propagate.
 */
internal fun ignoreException(block: () -> Unit) {
    try {
        block   ()
    } catch (e: Exception) {
    }
}
