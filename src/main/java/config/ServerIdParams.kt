package config

import app.params.RequestParams

/**
 * The server id the replay's beacons go to, as a save task carries it.
 */
data class ServerIdParams(val serverId: Int) : RequestParams.ParamsBase()
