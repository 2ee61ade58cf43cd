/*
 * Groups profile entries under a type string; both fields default to null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
class ProfileTypeDto(
    val type: String? = null,
    val detailProfileList: List<ProfileItemDto>? = null,
)
