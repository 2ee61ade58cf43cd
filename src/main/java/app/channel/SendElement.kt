/*
 * Pairs one pending element with its sender's continuation; pollResult hands the element over, and
 * a closed channel resumes the sender with its close cause or a new ChannelClosedException.
 */
package app.channel

import errors.ChannelClosedException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.h0_2
import kotlinx.coroutines.internal.p_2
import kotlinx.coroutines.k_2
import kotlinx.coroutines.l_2
import symbols.RESUME_TOKEN

internal open class SendElement<E>(
    @JvmField val element: E,
    cont: l_2<Unit>
) : Send() {
    @JvmField val cont: k_2<Unit> = cont

    override fun tryResumeSend(): p_2? {
        // A null from c means no resumption here, so no token is returned.
        cont.c(Unit, null) ?: return null
        return RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.i()
    override fun resumeSendClosed(closed: Closed<*>) =
        cont.resumeWithException(closed.closeCause ?: ChannelClosedException("Channel was closed"))
    override val pollResult: E get() = element

    override fun toString(): String = "${this::class.java.simpleName}@${h0_2.B(this)}($element)"
}
