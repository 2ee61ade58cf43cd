/*
 * Describes a privilege category for kotlinx serialization; isSpecial maps to the key "special"
 * and defaults to false, not null, when that key is absent.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeCategoryDto(
    val itemOrder: String? = null,
    val title: String? = null,
    val uniqueId: String? = null,
    @SerialName("special")
    val isSpecial: Boolean? = false
)
