/*
 * Packs several unrelated callbacks into one Function1 type. The constructor captures up to three
 * values, and invoke casts them, plus its single argument, to the types the chosen kind expects.
 * Kinds 0 to 2 feed capture events into the event pipeline and return Unit. The other kinds set up
 * HTTP client configuration and return whatever that call returns. A value of the wrong type makes
 * the casts throw ClassCastException.
 */
package app.norlavo

import app.metadata.KeyboardMetadata
import app.metadata.ViewMetadata
import app.metadata.ViewWindowRef
import app.replay.ScreenCapturer
import app.replay.UiStateTracker
import com.lorrolix.main.Platform
import com.lorrolix.main.ktor.Client
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.ktor.applyDefaultHeaders
import kotlinx.coroutines.launch
import network.client.ClientConfigBuilder
import network.config.HttpConfig
import network.request.HttpRequestBuilder
import network.settings.AppSettings
import app.events.Event
import java.util.Date

// Runs one of several callbacks, selected by [kind], with the captured values.
class ReplayAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Does the same launch as EventsObserver.enqueue but skips its visit-id check; the
            // argument is the Context.
            0 -> {
                val observer = first as EventsObserver
                val bitmap = second as android.graphics.Bitmap?
                val event = third as Event
                val context = p1 as android.content.Context
                observer.scope.launch { EnqueueEventJob(bitmap, observer, event, context).run() }
                return Unit
            }
            // The argument is the captured bitmap, and text is passed on as the event type name,
            // so it must match an EventType constant.
            1 -> {
                val uiState = first as UiStateTracker
                val text = second as String
                val meta = third as ViewMetadata
                val bitmap = p1 as android.graphics.Bitmap
                uiState.trackingObserver.onTagged(Date(), text, meta, bitmap)
                return Unit
            }
            2 -> {
                val capturer = first as ScreenCapturer
                val meta = second as ViewMetadata
                val ref = third as ViewWindowRef
                val bitmap = p1 as android.graphics.Bitmap
                // ref.view must be non-null, or !! throws NullPointerException; the keyboard
                // metadata is all zeros with the flag set to false.
                capturer.screenObserver.onDecoded(
                    Date(),
                    meta,
                    capturer.maskingValidator.shouldMask(ref.view!!),
                    KeyboardMetadata(0, 0, 0, 0, false),
                    bitmap
                )
                return Unit
            }
            // Any kind other than 0 to 3, negatives included, falls through to
            // applyDefaultHeaders.
            3 -> return Client.installUserToken(
                first as AppSettings,
                second as TokenSource,
                third as TokenRefresher,
                p1 as HttpConfig
            )
            else -> return (first as ClientConfigBuilder)
                .applyDefaultHeaders(
                    second as Platform,
                    third as TokenSource,
                    p1 as HttpRequestBuilder
                )
        }
    }
}
