package app.events

import java.util.Date
import java.util.UUID

/**
 * Represents a WebView load event.
 *
 * It contains information about the event, such as its type, unique identifier, start time, screenshot details, and UI metadata.
 *
 * @param url The URL loaded by the WebView.
 * @param id The unique identifier of the event.
 * @param startTime The timestamp when the event started.
 * @param screenshotId The identifier of the screenshot associated with the event, if available.
 * @param screenshotSize The size of the screenshot associated with the event, if available.
 * @param uiMetadata The UI metadata associated with the event, if available.
 */
class WebViewLoadEvent(
    val url: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uiMetadata: UiMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    /**
     * Screen-level event with the same optional screenshot fields as the other screen events.
     */
    override val eventType: EventType = EventType.WEBVIEW_LOAD

    /**
     * Prints only the URL, so id, time and screenshot fields never appear in logs of this event.
     */
    override fun toString(): String {
        return "WebViewLoadEvent(url='$url')"
    }
}
