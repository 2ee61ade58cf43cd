/*
 * Read-only contract for the transmission mode that a settings source provides.
 */
package app.config

interface TransmissionSettings {
    val transmissionMode: TransmissionMode
}
