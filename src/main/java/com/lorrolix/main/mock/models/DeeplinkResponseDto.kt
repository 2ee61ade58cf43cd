/*
 * Decodes a JSON object whose only field, deepLink, may be null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkResponseDto(
    val deepLink: String?
)
