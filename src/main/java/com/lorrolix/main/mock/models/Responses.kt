/*
 * Serializable reply whose fields are all nullable; the JSON key quick_replies maps to
 * quickReplies.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Responses(
    val text: String?,
    val type: String?,
    @SerialName("quick_replies") val quickReplies: List<QuickReplies>?,
    val wrapped: Wrapped?,
)
