/*
 * Serializable home page section whose fields all default to null, so missing keys still decode.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class HomePageSectionDTO(
    val title: String? = null,
    val designType: String? = null,
    val itemList: List<HomePageItemDTO>? = null
)
