/*
 * Serializable club record whose fields all default to null, so input missing any key still
 * decodes.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class Club(
    val clubId: Int? = null,
    val clubName: String? = null,
    val rankId: Int? = null,
    val rankName: String? = null,
    val familyId: Int? = null,
    val handicapType: Int? = null,
)
