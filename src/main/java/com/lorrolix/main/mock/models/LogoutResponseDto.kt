/*
 * Serializable logout reply whose success flag may be absent or null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponseDto(
    val success: Boolean?
)
