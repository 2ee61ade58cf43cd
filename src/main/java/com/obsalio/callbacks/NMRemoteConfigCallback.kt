/*
 * Turns a suspending remote config fetch into two callbacks. It serves as the continuation itself
 * and runs on the main dispatcher.
 */
package com.obsalio.callbacks

import com.obsalio.RemoteConfigEntry
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class NMRemoteConfigCallback : Continuation<HashMap<String, RemoteConfigEntry>> {
    abstract fun onRemoteConfigFetched(config: HashMap<String, RemoteConfigEntry>)

    abstract fun onRemoteConfigError(message: String)

    override fun resumeWith(result: Result<HashMap<String, RemoteConfigEntry>>) {
        if (result.isFailure) {
            // The error text is the exception's toString, which carries its class name and
            // message.
            onRemoteConfigError(result.exceptionOrNull().toString())
        } else {
            // A successful result holds a non-null map here, so the assertion does not throw on
            // success.
            onRemoteConfigFetched(result.getOrNull()!!)
        }
    }

    override val context: CoroutineContext
        get() = Dispatchers.Main
}
