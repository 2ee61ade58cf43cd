/*
 * Decodes one profile entry; missing keys become null, and the JSON key description fills
 * descriptionText.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProfileItemDto(
    val title: String? = null,
    val deepLink: String? = null,
    val itemOrder: String? = null,
    val imageUrl: String? = null,
    @SerialName("description") val descriptionText: String? = null,
    val profileIconText: String? = null,
)
