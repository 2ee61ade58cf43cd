/*
 * Turns one captured event into scheduled background tasks. Without a bitmap it schedules
 * TRACK_EVENT at once. With a bitmap it first encodes and persists the screenshot, copies the
 * saved size and id onto the event, and then schedules TRACK_EVENT. A failed save is logged and
 * reported through a SAVE_LOG task, but the event is still tracked, only without screenshot
 * fields. Both paths stop without scheduling anything when the visit state has no visit id.
 */
package app.norlavo

import android.content.Context
import android.graphics.Bitmap
import app.recording.BitmapEncoder
import app.model.ScreenshotInfo
import app.tasks.Task2
import app.tasks.TaskType
import app.recording.ReplayLog
import kotlinx.coroutines.withContext
import app.events.Event
import app.events.LogEntry
import app.events.Result
import usecase.events.ResetEventVisit
import usecase.logs.SaveLogUseCase

class EnqueueEventJob(
    private val bitmap: Bitmap?,
    private val observer: EventsObserver,
    private val event: Event,
    private val context: Context
) {
    suspend fun run() {
        val capturedBitmap = bitmap

        // The visit id is read again here because this job runs after the check in
        // EventsObserver.enqueue, and the visit may have ended in between.
        if (capturedBitmap == null) {
            val visitId = observer.visitState.visitId
            if (visitId == null) return

            observer.eventSender.schedule(
                context,
                Task2(
                    taskType = TaskType.TRACK_EVENT,
                    params = ResetEventVisit.Params(visitId, event)
                )
            )

            event.eventType.toString()
        } else {
            // Encoding and building the screenshot info happen before the visit-id check, so this
            // work is done even when the job then returns early.
            val bytes = BitmapEncoder(observer.dispatchers).encode(capturedBitmap)
            val imageInfo = observer.imageStore.toScreenshotInfo(bytes)

            val visitId = observer.visitState.visitId
            if (visitId == null) return

            val result = withContext(observer.dispatchers.ioDispatcher) {
                PersistImageJob(observer, imageInfo, bytes).run()
            }
            when (result) {
                is Result.ResultOk -> {
                    val saved = result.value as ScreenshotInfo
                    // These fields are set before the TRACK_EVENT task below is scheduled, so the
                    // scheduled event already carries the screenshot's size and id.
                    event.screenshotSize = saved.fileSize
                    event.screenshotId = saved.screenshotId
                }
                is Result.ResultErr -> {
                    val message = "Error trying to persist screenshot to tmp for ${event.eventType} event: ${result.error}"
                    ReplayLog.error(message)

                    val log = LogEntry(visitId, message)
                    with(observer.eventSender) {
                        schedule(context, Task2(
                            taskType = TaskType.SAVE_LOG,
                            params = SaveLogUseCase.Params(log)
                        ))
                    }
                }
            }

            observer.eventSender.schedule(
                context,
                Task2(
                    taskType = TaskType.TRACK_EVENT,
                    params = ResetEventVisit.Params(visitId, event)
                )
            )

            event.eventType.toString()
        }
    }
}
