@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.RemainingTLResponse
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.mock.models.step_counter.ButtonActionResponse
import com.lorrolix.main.mock.models.step_counter.ButtonStatusResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Each call builds a new request, so no request state carries over from one call to the next. The
 * segments are joined into the request path in order and must match the server route exactly as
 * written.
 */
suspend fun getRemainingTL(client: HttpClient): BaseDTO<RemainingTLResponse> {
  return client.get {
    url {
      path("tl-popup", "api", "get-remaing-tl")
    }
  }
}

/**
 * Asks for a seamless token for the given destination, sent as a query parameter rather than a
 * path segment.
 */
suspend fun getSeamlessToken(client: HttpClient, destination: String): BaseDTO<SeamlessResponseDto> {
  return client.get {
    url {
      path("seamless", "v1", "token")
      parameter("destination", destination)
    }
  }
}

/**
 * Same request flow as getRemainingTL, aimed at the steps-counter button-action route.
 */
suspend fun getStepsCounterButtonAction(client: HttpClient): BaseDTO<ButtonActionResponse> {
  return client.get {
    url {
      path("steps-counter", "button-action")
    }
  }
}

/**
 * Same flow as getStepsCounterButtonAction but for the status route, returning
 * BaseDTO<ButtonStatusResponse>.
 */
suspend fun getStepsCounterButtonStatus(client: HttpClient): BaseDTO<ButtonStatusResponse> {
  return client.get {
    url {
      path("steps-counter", "button-status")
    }
  }
}
