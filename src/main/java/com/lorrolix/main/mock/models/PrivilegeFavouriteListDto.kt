/*
 * Kotlinx-serializable wrapper around a nullable list of FavouriteListItemDto entries; a null list
 * is distinct from an empty one.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeFavouriteListDto(
    val privilegeFavouriteDataList: List<FavouriteListItemDto>?,
)
