/*
 * Serializable pair of nullable title and payload strings.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class QuickReplies(
    val payload: String?,
    val title: String?
)
