package com.obsalio

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): sends the SDK's requests to the configured
   base URL, one at a time on a background thread, as JSON (a request's fields under their keys; events in the
   {"events":[...]} body of /event/fire). Every request carries the API key and the installation id as headers.
   Answers are handed back on the main thread. */
class RequestSender(private val stateManager: StateManager, private val logger: ObsalioLogger) {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "obsalio-requests").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    //region events
    fun sendEvent(event: ObsalioEvent) = send(RequestEvent(listOf(event.stamp())), null)

    fun sendEventImmediately(event: ObsalioEvent) = sendEvent(event)

    fun sendRequest(event: ObsalioEvent) = sendEvent(event)

    fun logEvent(event: ObsalioLogEvent) = sendEvent(event)

    fun sendLog(topic: String, message: String?) = sendEvent(ObsalioLogEvent(topic, message))
    //endregion

    fun sendPushToken(token: String) {
        send(RequestPushToken(token, Obsalio.nmProviderComponent?.provider, stateManager.pushSenderId), null)
    }

    fun updateUser(user: ObsalioUser) = send(RequestUserUpdate(user), null)

    /** Fetches the app config; a newer version replaces the kept one with its geofences. */
    fun fetchAppConfig() {
        send(RequestAppConfig()) { body, error ->
            if (error == null && body != null) {
                stateManager.appConfigVersion = body.get("acv")?.asInt ?: stateManager.appConfigVersion
                stateManager.setGeofencesFromJson(body.get("geo")?.toString())
            }
        }
    }

    fun fetchInbox(filter: ObsalioInboxFilter, callback: ObsalioInbox.ObsalioInboxFetchCallback) {
        send(RequestInboxFetch(filter)) { body, error ->
            if (error != null || body == null) {
                callback.onFetchInbox(null, error ?: ObsalioError(0, "Empty inbox answer"))
            } else {
                val items: MutableList<ObsalioPushObject> = GsonUtil.getGson().fromJson(
                    body.get("pushes") ?: JsonArray(), object : TypeToken<MutableList<ObsalioPushObject>>() {}.type
                )
                callback.onFetchInbox(ObsalioInbox(filter, items), null)
            }
        }
    }

    fun updateInboxStatus(items: List<ObsalioPushObject>, status: Int, callback: ObsalioInbox.ObsalioInboxStatusCallback) {
        send(RequestInboxStatus(items.mapNotNull { it.pushId }, status)) { _, error -> callback.onSetStatusInbox(error) }
    }

    /** Sends one request; the callback (if any) gets the JSON answer or the error on the main thread. */
    fun send(request: RequestBase, callback: ((JsonObject?, ObsalioError?) -> Unit)?) {
        val baseUrl = stateManager.baseUrl
        if (baseUrl.isNullOrEmpty()) {
            logger.e("Request ${request.path()} dropped: Obsalio is not initialized.")
            callback?.let { mainHandler.post { it(null, ObsalioError(0, "Obsalio is not initialized")) } }
            return
        }
        val installationId = stateManager.identifiers.installationId
        val apiKey = stateManager.apiKey
        val body = GsonUtil.getGson().toJson(request)
        executor.execute {
            var answer: JsonObject? = null
            var error: ObsalioError? = null
            try {
                val connection = URL(baseUrl.trimEnd('/') + request.path()).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.setRequestProperty("X-Obsalio-Api-Key", apiKey ?: "")
                    connection.setRequestProperty("X-Obsalio-Installation", installationId)
                    if (request.httpMethod == 1) {
                        connection.requestMethod = "POST"
                        connection.doOutput = true
                        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    } else {
                        connection.requestMethod = "GET"
                    }
                    val code = connection.responseCode
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                    if (code in 200..299) {
                        answer = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                    } else {
                        error = ObsalioError(code, text)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                error = ObsalioError(0, e.toString())
            } catch (e: RuntimeException) {
                error = ObsalioError(0, e.toString())
            }
            if (error != null) logger.e("Request ${request.path()} failed: $error")
            callback?.let { mainHandler.post { it(answer, error) } }
        }
    }
}
