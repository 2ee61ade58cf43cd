/*
 * Defines a serializable home-page item whose fields are all optional and default to null.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomePageItemDTO(
    val title: String? = null,
    @SerialName("deepLink")
    val deeplink: String? = null,
    val descriptionText: String? = null,
    val imageUrl: String? = null,
    val id: String? = null
)
