package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.RemainingTLResponse
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.mock.models.step_counter.ButtonActionResponse
import com.lorrolix.main.mock.models.step_counter.ButtonStatusResponse
import com.google.gson.internal.release
import kotlin.jvm.internal.parameter
import statement.HttpCall
import statement.HttpResponseHolder
import content.JsonPlugin
import http.BackendTarget
import unnamed.HttpClientFactory
import httpclient.ApiClient

/**
 * Each call builds a new request from the factory, so no request state carries over from one call
 * to the next.
 */
suspend fun getRemainingTL(client: ApiClient): BaseDTO<RemainingTLResponse> {
  val _builder =
    HttpClientFactory.create()
      .apply {
        backend(BackendTarget.DEFAULT)
        install(JsonPlugin)
        // The segments are joined into the request path in order and must match the server route
        // exactly as written.
        url { path("tl-popup", "api", "get-remaing-tl") }
      }
  val _call = HttpCall(_builder, client)
  // The result type decides whether the call itself, the raw response or the decoded body is returned
  val _plainResponse = BaseDTO::class == HttpCall::class
  val _bodyValue = BaseDTO::class == HttpResponseHolder::class
  if (_plainResponse) {
    @Suppress("UNCHECKED_CAST") return _call as BaseDTO<RemainingTLResponse>
  }
  if (_bodyValue) {
    @Suppress("UNCHECKED_CAST") return _call.body() as BaseDTO<RemainingTLResponse>
  }
  val _response = _call.execute()
  try {
    // The body is decoded into the wrapper type before the finally block runs, so the caller gets
    // a finished object and never the live response.
    return _response.body<BaseDTO<RemainingTLResponse>>()
  } finally {
    // Release runs in finally, so the response is freed whether decoding succeeds or throws.
    _response.release()
  }
}

/**
 * Asks for a seamless token for the given destination, sent as a query parameter rather than a
 * path segment.
 */
suspend fun getSeamlessToken(client: ApiClient, destination: String):
    BaseDTO<SeamlessResponseDto> {
  val _builder =
    HttpClientFactory.create()
      .apply {
        backend(BackendTarget.DEFAULT)
        install(JsonPlugin)
        url {
          path("seamless", "v1", "token")
          // The value is passed as given, so a caller wanting a different destination must change
          // this argument, not the path.
          parameter("destination", destination)
        }
      }
  val _call = HttpCall(_builder, client)
  // The result type decides whether the call itself, the raw response or the decoded body is returned
  val _plainResponse = BaseDTO::class == HttpCall::class
  val _bodyValue = BaseDTO::class == HttpResponseHolder::class
  if (_plainResponse) {
    @Suppress("UNCHECKED_CAST") return _call as BaseDTO<SeamlessResponseDto>
  }
  if (_bodyValue) {
    @Suppress("UNCHECKED_CAST") return _call.body() as BaseDTO<SeamlessResponseDto>
  }
  val _response = _call.execute()
  try {
    return _response.body<BaseDTO<SeamlessResponseDto>>()
  } finally {
    _response.release()
  }
}

/**
 * Same request flow as getRemainingTL, aimed at the steps-counter button-action route.
 */
suspend fun getStepsCounterButtonAction(client: ApiClient): BaseDTO<ButtonActionResponse> {
  val _builder =
    HttpClientFactory.create()
      .apply {
        backend(BackendTarget.DEFAULT)
        install(JsonPlugin)
        url { path("steps-counter", "button-action") }
      }
  val _call = HttpCall(_builder, client)
  // The result type decides whether the call itself, the raw response or the decoded body is returned
  val _plainResponse = BaseDTO::class == HttpCall::class
  val _bodyValue = BaseDTO::class == HttpResponseHolder::class
  if (_plainResponse) {
    @Suppress("UNCHECKED_CAST") return _call as BaseDTO<ButtonActionResponse>
  }
  if (_bodyValue) {
    @Suppress("UNCHECKED_CAST") return _call.body() as BaseDTO<ButtonActionResponse>
  }
  val _response = _call.execute()
  try {
    // Decoding depends on the response matching BaseDTO<ButtonActionResponse>, and a mismatch
    // surfaces here before the release.
    return _response.body<BaseDTO<ButtonActionResponse>>()
  } finally {
    _response.release()
  }
}

/**
 * Same flow as getStepsCounterButtonAction but for the status route, returning
 * BaseDTO<ButtonStatusResponse>.
 */
suspend fun getStepsCounterButtonStatus(client: ApiClient): BaseDTO<ButtonStatusResponse> {
  val _builder =
    HttpClientFactory.create()
      .apply {
        backend(BackendTarget.DEFAULT)
        install(JsonPlugin)
        url { path("steps-counter", "button-status") }
      }
  val _call = HttpCall(_builder, client)
  // The result type decides whether the call itself, the raw response or the decoded body is returned
  val _plainResponse = BaseDTO::class == HttpCall::class
  val _bodyValue = BaseDTO::class == HttpResponseHolder::class
  if (_plainResponse) {
    @Suppress("UNCHECKED_CAST") return _call as BaseDTO<ButtonStatusResponse>
  }
  if (_bodyValue) {
    @Suppress("UNCHECKED_CAST") return _call.body() as BaseDTO<ButtonStatusResponse>
  }
  val _response = _call.execute()
  try {
    return _response.body<BaseDTO<ButtonStatusResponse>>()
  } finally {
    _response.release()
  }
}
