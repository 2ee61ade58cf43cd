/*
 * Adds an element handler to SendElement: when the inherited trySendWithHandler succeeds, the
 * handler runs on the element, and a non-null result from callCatching is passed with the
 * continuation's context to g_2.e.
 */
package app.channel

import kotlinx.coroutines.g_2
import kotlinx.coroutines.l_2
import undelivered.UndeliveredCalls

internal class SendElementWithHandler<E>(
    element: E,
    cont: l_2<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    override fun trySendWithHandler(): Boolean {
        val result = super.trySendWithHandler()
        if (!result) return false
        callUndeliveredHandler()
        return true
    }

    override fun callUndeliveredHandler() {
        val context = cont.context
        UndeliveredCalls.callCatching(onUndeliveredElement, element, null)?.let {
            g_2.e(context, it)
        }
    }

}
