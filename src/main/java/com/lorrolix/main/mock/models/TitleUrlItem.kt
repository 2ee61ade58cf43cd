/*
 * Serializable title and URL pair; absent JSON fields decode to null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class TitleUrlItem(
    val title: String? = null,
    val url: String? = null,
)
