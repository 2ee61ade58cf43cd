/*
 * Kotlinx-serializable pair of nullable strings; with no defaults, both keys must be present when
 * decoding, even if their values are null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeFavouriteRequestDto(
    val favouriteUrlPostfix: String?,
    val favouriteUniqueId: String?,
)
