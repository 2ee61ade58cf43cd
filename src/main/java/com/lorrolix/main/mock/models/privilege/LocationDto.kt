/*
 * Serializable coordinate pair held as nullable strings rather than numbers, each null when
 * absent.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class LocationDto(
    val latitude: String? = null,
    val longitude: String? = null
)
