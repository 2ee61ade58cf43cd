/*
 * Serializable search reply holding a required list of Privilege results.
 */
package com.lorrolix.main.mock.models

import com.lorrolix.main.mock.models.privilege.Privilege
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponseDto(
    val results: List<Privilege>,
)
