/*
 * Bundles several deferred calls behind an opcode and three stored arguments, with the value
 * passed at call time as the last input. Opcode 0 changes the visit id using a context, opcodes 1
 * to 3 pass a captured bitmap with view data to image listeners, and any other opcode configures
 * the HTTP client.
 */
package app.session2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.imaging.ImageLifecycleListener
import app.imaging.ImageEventListener
import app.metadata.KeystrokeMetadata
import app.metadata.ViewMetadata
import app.metadata.MaskedViewRef
import app.replay.TextMasker
import app.replay.EventReceiver
import app.session.VisitIdChangeParams
import app.snapshot.ViewSnapshotter
import app.tasks.Task2
import app.tasks.TaskType
import app.views.ViewContexts
import com.lorrolix.main.ktor.configureHttpClient
import com.lorrolix.main.settings.AppSettings
import java.util.Date

class SessionAction(val opcode: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?) : (Any?) -> Any? {

    /**
     * This constructor stores the text as arg2 and the masked view reference as arg3, the order in
     * which case 2 reads them back.
     */
    constructor(masker: TextMasker, maskedRef: MaskedViewRef, text: String) : this(2, masker, text, maskedRef)

    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                val manager = arg1 as SessionManagerImpl
                val oldVisitId = arg2 as String
                val newVisitId = arg3 as String
                val context = value as Context
                // The change is submitted before the store is updated, so the task carries the old
                // id while reads of the store afterwards see the new one.
                manager.eventSender.submit(context, Task2(TaskType.UPDATE_VISIT_ID, VisitIdChangeParams(oldVisitId, newVisitId)))
                manager.visitIdStore.visitId = newVisitId
            }
            1 -> {
                val eventReceiver = arg1 as EventReceiver
                val date = arg2 as Date
                val view = arg3 as View
                // The listener and snapshotter are cast to the image lifecycle types, which throws
                // ClassCastException if they are of another type.
                val bitmap = value as Bitmap
                (eventReceiver.listener as ImageLifecycleListener).onCached(
                    date,
                    ViewContexts.from(view),
                    (eventReceiver.snapshotter as ViewSnapshotter).capture(view),
                    bitmap
                )
            }
            2 -> {
                val masker = arg1 as TextMasker
                val maskedRef = arg3 as MaskedViewRef
                val text = arg2 as String
                val bitmap = value as Bitmap

                // Nothing is reported when there is no previous text or the masked view is gone;
                // otherwise the old and new text are paired in KeystrokeMetadata.
                masker.lastText?.let { lastText ->
                    maskedRef.view?.let { ViewContexts.from(it) }?.let { viewMetadata ->
                        masker.screenshotHandler.onTagged(
                            Date(),
                            viewMetadata,
                            masker.snapshotter.capture(maskedRef.view!!),
                            KeystrokeMetadata(lastText, text),
                            bitmap
                        )
                    }
                }
            }
            // Case 3 reports a skipped image with the current time and the given view metadata,
            // rather than building the metadata from the view.
            3 -> {
                val eventReceiver = arg1 as EventReceiver
                val viewMetadata = arg2 as ViewMetadata
                val view = arg3 as View
                val bitmap = value as Bitmap
                (eventReceiver.listener as ImageEventListener).onSkipped(
                    Date(),
                    viewMetadata,
                    (eventReceiver.snapshotter as ViewSnapshotter).capture(view),
                    bitmap
                )
            }
            else -> return configureHttpClient(arg1 as (Any?) -> Unit, arg2 as el.d_2, arg3 as AppSettings, value as wk.c_2)
        }
        // Opcodes 0 to 3 all return Unit; only the else branch returns a value.
        return Unit
    }
}
