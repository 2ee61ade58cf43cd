/*
 * Serializable comment record of nullable strings, each defaulting to null; the serialized key
 * postId maps onto the postID property.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    @SerialName("postId")
    val postID: String? = null,
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val body: String? = null
)
