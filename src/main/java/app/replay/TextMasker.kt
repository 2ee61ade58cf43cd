/*
 * Masks text for replay according to two flags.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import app.views.AllowedCharacters
import screenshot.ScreenshotHandler
import java.util.Date

class TextMasker(
    val trackingObserver: ImageLifecycleListener,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) {
    var lastText: String? = null
    var lastTextTime: Date? = null
    var maskAll = false
    var allowlistMode = false
    
    fun maskSensitiveText(text: String): String {
        return when {
            // maskAll takes precedence over allowlistMode, and the output no longer matches the
            // input's length.
            maskAll -> "***" // Mask entire text
            // Example: if only digits were allowed, a1b2 would become *1*2, keeping the length.
            allowlistMode -> {
                // Allowlist mode: mask everything except allowed characters
                text.map { char ->
                    if (AllowedCharacters.characters.contains(char)) char else '*'
                }.joinToString("")
            }
            else -> text
        }
    }
    
}
