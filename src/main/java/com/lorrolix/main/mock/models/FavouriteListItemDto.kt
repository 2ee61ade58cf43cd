/*
 * Serializable record of one favourite: its URL postfix, unique id and creation date, all
 * nullable.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class FavouriteListItemDto(
    val favouriteUrlPostfix: String?,
    val favouriteUniqueId: String?,
    val createDate: String?,
)
