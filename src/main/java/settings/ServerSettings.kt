package settings

/** The beacon server the agent reports to, by its server id. */
data class ServerSettings(
    override val serverId: Int,
    override val isCertificateValidation: Boolean = true,
    override val serverUrl: String? = null,
    override val appId: String? = null,
) : app.config.ServerSettings {
    companion object {
        @JvmField
        val DEFAULT = ServerSettings(1)
    }
}
