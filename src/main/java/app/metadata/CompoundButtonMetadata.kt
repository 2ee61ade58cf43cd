/*
 * Carries one compound button state, chosen from UNDEFINED, OFF or ON.
 */
package app.metadata

data class CompoundButtonMetadata(
    val action: CompoundButtonState
) {
    enum class CompoundButtonState {
        UNDEFINED,
        OFF,
        ON
    }
}
