/*
 * Foreground or background state, each with its lowercase key string.
 */
package startup

enum class AppState(val keyValue: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
