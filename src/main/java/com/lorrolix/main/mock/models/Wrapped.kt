package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

/**
 * A chatbot reply wrapped in another block; shown when its type is "text".
 */
@Serializable
data class Wrapped(
    val type: String? = null,
    val text: String? = null,
)
