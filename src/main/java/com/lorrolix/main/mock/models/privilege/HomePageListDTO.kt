/*
 * Serializable wrapper for a home page's section list; sectionList has no default, so decoding
 * requires it.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class HomePageListDTO(
    val sectionList: List<HomePageSectionDTO>
)
