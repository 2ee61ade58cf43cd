/*
 * Holds a serializable title and URL pair; with no defaults, both JSON keys must be present,
 * though either may be null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class Button(
    val title: String?,
    val url: String?
)
