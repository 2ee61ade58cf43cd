package beacon

import agent.storage.EndPointInfo
import ids.IdFactory
import settings.ServerSettings

/** The beacon URL of an endpoint: its URL with the server id, the application id and a request id. */
class BeaconUrlFactory(private val settings: ServerSettings, private val ids: IdFactory) {
    fun create(endpoint: EndPointInfo): String {
        val sep = if (endpoint.url.contains('?')) '&' else '?'
        return "${endpoint.url}${sep}server=${settings.serverId}&application=${endpoint.applicationId}&request=${ids.nextId()}"
    }
}
