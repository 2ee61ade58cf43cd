/*
 * Transmission modes are persisted by constant name, so renaming a constant breaks stored
 * preferences.
 */
package app.config

enum class TransmissionMode {
    NOT_METERED_NETWORK,
    ALWAYS
}
