/*
 * Read-only contract for server id, server address, app id and the certificate validation flag.
 */
package app.config

interface ServerSettings {
    val serverId: Int
    val isCertificateValidation: Boolean
    val serverUrl: String?
    val appId: String?
}
