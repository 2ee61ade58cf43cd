/*
 * Serializable tutorial image whose fields default to null when absent.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TutorialImage(
    val alternateText: String? = null,
    @SerialName("imageUrl")
    val imageURL: String? = null,
)
