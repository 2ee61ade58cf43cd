package transport

import agent.storage.EndPointInfo
import beacon.BeaconUrlFactory
import http.RequestBuilder
import http.RequestHeaders
import java.io.IOException
import logging.Logger
import network.NetworkStateSource
import network.ServerResponse
import okhttp3.Call

/** Sends one beacon request and reads the answer; a failed connection answers code -1. */
class HttpConnector(
    private val client: Call.Factory,
    private val headers: RequestHeaders,
    private val requestBuilder: RequestBuilder,
    private val urls: BeaconUrlFactory,
    private val network: NetworkStateSource,
) {
    fun send(endpoint: EndPointInfo, body: ByteArray): ServerResponse {
        val request = requestBuilder.build(urls.create(endpoint), body, headers)
        return try {
            client.newCall(request).execute().use { ServerResponse(it.code, it.body?.string().orEmpty()) }
        } catch (e: IOException) {
            Logger.log("dtxCommunication", "request failed on ${network.currentState()}: $e")
            ServerResponse(-1, "")
        }
    }
}
