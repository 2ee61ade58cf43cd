/*
 * Bundles the main and IO coroutine dispatchers so that code receives them injected.
 */
package app.recording

import kotlinx.coroutines.CoroutineDispatcher

data class DispatchersWrapper(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
)
