package app.compose

import androidx.compose.ui.Modifier

object ComposeAvailability {

    fun isComposeAvailable(): Boolean {
        // Touching Modifier fails when Compose UI is missing at runtime
        return try {
            // Only the class reference is evaluated; any Throwable, including a linkage error,
            // yields false.
            Modifier
            true
        } catch (throwable: Throwable) {
            false
        }
    }
}
