/*
 * Contract for resetting a session and reading the long retention time.
 */
package app.config

interface SessionSettings {
    fun resetSession()
    val longRetentionTime: Long
}
