package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import request.ClientConfigBuilder
import http.ContentTypes
import client.ApiClient

/**
 * POSTs dto as JSON to privilege/favourites and decodes a BaseDTO<String>. A failed decode
 * propagates to the caller after the response is released.
 */
suspend fun privilegeAddFavourite(
  apiClient: ApiClient,
  dto: com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
): com.lorrolix.main.mock.models.BaseDTO<String> {
  // The JSON plugin is installed before the request config runs, so the dto body set there can be
  // encoded as JSON.
  val client = unnamed.HttpClientFactory.createBuilder().apply {
      backend = http.BackendTarget.Post

      install(content.JsonPlugin)

    privilegeAddFavouriteConfig(dto)
  }
  val body = statement.HttpCall(client, apiClient).execute()
  // The finally block runs whether decoding returns or throws, so the response is released on both
  // paths and no call leaves it open.
  try {
    // The cast to BaseDTO<String> is unchecked because the type argument is erased at runtime. The
    // String argument is checked only through the typeOf-based TypeInfo handed to the decoder, so
    // keep the two in step when changing the result type.
    return body.contentDecoder().decode(
            typeInfo = typeinfo.TypeInfo(
                type = reflection.JavaTypeMapper.javaType(kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<String>>()),
                kotlinType = com.lorrolix.main.mock.models.BaseDTO::class,
                kotlinTypeInfo = kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<String>>()
            )
        ) as com.lorrolix.main.mock.models.BaseDTO<String>
  } finally {
    // releases the response
    com.google.gson.internal.c_2.F(body)
  }
}

private fun ClientConfigBuilder.privilegeAddFavouriteConfig(dto: PrivilegeFavouriteRequestDto) = setURL {
        path("privilege", "favourites")
        // sets the JSON content type on the request
        com.google.gson.internal.c_2.J(this@privilegeAddFavouriteConfig, ContentTypes.Application.Json)
        // dto is handed over as-is. Encoding it depends on the JSON plugin and the JSON content
        // type set above.
        body = dto
    }

/**
 * Sends DELETE to privilege/favourites with urlPostfix as a request parameter named "urlPostfix",
 * not as an extra path segment.
 */
suspend fun privilegeUnFavourite(
  apiClient: ApiClient,
  urlPostfix: String
): com.lorrolix.main.mock.models.BaseDTO<String> {
  val client = unnamed.HttpClientFactory.createBuilder().apply {
      backend = http.BackendTarget.Delete

      install(content.JsonPlugin)

    privilegeUnFavouriteUrl(urlPostfix)
  }
  val body = statement.HttpCall(client, apiClient).execute()
  try {
    return body.contentDecoder().decode(
            typeInfo = typeinfo.TypeInfo(
                type = reflection.JavaTypeMapper.javaType(kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<String>>()),
                kotlinType = com.lorrolix.main.mock.models.BaseDTO::class,
                kotlinTypeInfo = kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<String>>()
            )
        ) as com.lorrolix.main.mock.models.BaseDTO<String>
  } finally {
    // releases the response
    com.google.gson.internal.c_2.F(body)
  }
}

/**
 * The path is the same as for adding a favourite. Only the DELETE method and the parameter tell
 * the two calls apart.
 */
private fun ClientConfigBuilder.privilegeUnFavouriteUrl(urlPostfix: String) = setURL {
        path("privilege", "favourites")
        // adds the request parameter
        kotlin.jvm.internal.j_2.h0(
            this@privilegeUnFavouriteUrl,
            "urlPostfix",
            urlPostfix
        )
    }

/**
 * GETs privilege/api/search with query passed as the "query" parameter. An empty query is sent
 * unchanged.
 */
suspend fun searchPrivilege(apiClient: ApiClient, query: String): com.lorrolix.main.mock.models.BaseDTO<GetPrivilegeListDTO> {
  val client = unnamed.HttpClientFactory.createBuilder().apply {
      backend = http.BackendTarget.Get

      install(content.JsonPlugin)

    searchPrivilegeRequest(query)
  }
  val body = statement.HttpCall(client, apiClient).execute()
  try {
    return body.contentDecoder().decode(
            typeInfo = typeinfo.TypeInfo(
                type = reflection.JavaTypeMapper.javaType(kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO>>()),
                kotlinType = com.lorrolix.main.mock.models.BaseDTO::class,
                kotlinTypeInfo = kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<GetPrivilegeListDTO>>()
            )
        ) as com.lorrolix.main.mock.models.BaseDTO<GetPrivilegeListDTO>
  } finally {
    // releases the response
    com.google.gson.internal.c_2.F(body)
  }
}

private fun ClientConfigBuilder.searchPrivilegeRequest(query: String) = setURL {
        path("privilege", "api", "search")
        // adds the request parameter
        kotlin.jvm.internal.j_2.h0(this@searchPrivilegeRequest, "query", query)
    }

/**
 * POSTs a chatbot message and decodes the reply as BaseDTO<ConversationSendResponseDto>.
 */
suspend fun sendChatBotText(apiClient: ApiClient, dto: ConversationSendRequestDto): com.lorrolix.main.mock.models.BaseDTO<ConversationSendResponseDto> {
  val client = unnamed.HttpClientFactory.createBuilder().apply {
      backend = http.BackendTarget.Post

      install(content.JsonPlugin)

    // The request URL and body come from the lambda returned by getDispatchSmsLambda. It receives
    // this builder's url as both arguments.
    getDispatchSmsLambda(dto).invoke(url, url)
  }
  val body = statement.HttpCall(client, apiClient).execute()
  try {
    return body.contentDecoder().decode(
            typeInfo = typeinfo.TypeInfo(
                type = reflection.JavaTypeMapper.javaType(kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<com.lorrolix.main.mock.models.ConversationSendResponseDto>>()),
                kotlinType = com.lorrolix.main.mock.models.BaseDTO::class,
                kotlinTypeInfo = kotlin.reflect.typeOf<com.lorrolix.main.mock.models.BaseDTO<ConversationSendResponseDto>>()
            )
        ) as com.lorrolix.main.mock.models.BaseDTO<ConversationSendResponseDto>
  } finally {
    // releases the response
    com.google.gson.internal.c_2.F(body)
  }
}
