package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

/**
 * Answer to the account terms agreement call; isSuccess tells whether the agreement was accepted.
 */
@Serializable
data class UserAggrementResponseDto(
    val isSuccess: Boolean? = null,
)
