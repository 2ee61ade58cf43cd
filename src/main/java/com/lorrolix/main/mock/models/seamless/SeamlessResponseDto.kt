/*
 * Serializable token with integer expire; both fields lack defaults, so decoding requires each.
 */
package com.lorrolix.main.mock.models.seamless

import kotlinx.serialization.Serializable

@Serializable
data class SeamlessResponseDto(
    val token: String,
    val expire: Int
)
