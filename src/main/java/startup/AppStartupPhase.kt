/*
 * Startup phases, each with a string key; ACTIVITY_RESUMED has no key, so its value is null.
 */
package startup

internal enum class AppStartupPhase(val value: String?) {
    APPLICATION_CREATE (
        value = "android.application.on_create",
    ),
    ACTIVITY_CREATE (
        value = "android.activity.on_create",
    ),
    ACTIVITY_START (
        value = "android.activity.on_start",
    ),
    ACTIVITY_RESUMED (
        value = null,
    ),
}
