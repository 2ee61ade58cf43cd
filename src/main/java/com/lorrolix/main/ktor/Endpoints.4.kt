@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * POSTs dto as JSON to privilege/favourites and decodes a BaseDTO<String>. A failed decode
 * propagates to the caller after the response is released.
 */
suspend fun privilegeAddFavourite(
  apiClient: HttpClient,
  dto: PrivilegeFavouriteRequestDto
): BaseDTO<String> {
  // The JSON feature of the client encodes the dto body set in the request config.
  return apiClient.post {
    privilegeAddFavouriteConfig(dto)
  }
}

private fun HttpRequestBuilder.privilegeAddFavouriteConfig(dto: PrivilegeFavouriteRequestDto) = url {
        path("privilege", "favourites")
        // sets the JSON content type on the request
        contentType(ContentType.Application.Json)
        // dto is handed over as-is. Encoding it depends on the JSON feature and the JSON content
        // type set above.
        body = dto
    }

/**
 * Sends DELETE to privilege/favourites with urlPostfix as a request parameter named "urlPostfix",
 * not as an extra path segment.
 */
suspend fun privilegeUnFavourite(
  apiClient: HttpClient,
  urlPostfix: String
): BaseDTO<String> {
  return apiClient.delete {
    privilegeUnFavouriteUrl(urlPostfix)
  }
}

/**
 * The path is the same as for adding a favourite. Only the DELETE method and the parameter tell
 * the two calls apart.
 */
private fun HttpRequestBuilder.privilegeUnFavouriteUrl(urlPostfix: String) = url {
        path("privilege", "favourites")
        // adds the request parameter
        parameter("urlPostfix", urlPostfix)
    }

/**
 * GETs privilege/api/search with query passed as the "query" parameter. An empty query is sent
 * unchanged.
 */
suspend fun searchPrivilege(apiClient: HttpClient, query: String): BaseDTO<GetPrivilegeListDTO> {
  return apiClient.get {
    searchPrivilegeRequest(query)
  }
}

private fun HttpRequestBuilder.searchPrivilegeRequest(query: String) = url {
        path("privilege", "api", "search")
        // adds the request parameter
        parameter("query", query)
    }

/**
 * POSTs a chatbot message and decodes the reply as BaseDTO<ConversationSendResponseDto>.
 */
suspend fun sendChatBotText(apiClient: HttpClient, dto: ConversationSendRequestDto): BaseDTO<ConversationSendResponseDto> {
  return apiClient.post {
    // The request URL and body come from sendChatBotTextUrl (Endpoints.5.kt). It receives this
    // builder's url as both arguments.
    sendChatBotTextUrl(this, dto, url, url)
  }
}
