/*
 * Read-only contract for beacon protocol version, priteRel and maximum size.
 */
package app.config

interface BeaconSettings {
    val protocolVersion: Int
    val priteRel: Int
    val maxBeaconSize: Int
}
