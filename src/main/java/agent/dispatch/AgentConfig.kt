package agent.dispatch

/** The platform the agent is embedded in; React Native and Flutter apps report through a bridge. */
enum class AgentPlatform { ANDROID, REACT_NATIVE, FLUTTER }

/**
 * The agent's start configuration: the monitored application (id and version), the beacon endpoint it reports to
 * and which features run.
 */
data class AgentConfig(
    val applicationId: String,
    val endpointUrl: String,
    val applicationVersion: String = "",
    val serverId: Int = 1,
    val version: String = "8.0",
    val maxEvents: Int = 1000,
    val crashReportingEnabled: Boolean = true,
    val errorReportingEnabled: Boolean = true,
    val trackActivities: Boolean = true,
    val userOptIn: Boolean = true,
    val platform: AgentPlatform = AgentPlatform.ANDROID,
)
