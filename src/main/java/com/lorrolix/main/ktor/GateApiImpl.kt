/*
 * Implements GateApi by passing the held client to the top-level getControlJson.
 */
package com.lorrolix.main.ktor

import io.ktor.client.HttpClient

class GateApiImpl(private val client: HttpClient) : GateApi {

    override suspend fun getControlJson() = getControlJson(client)

}
