/*
 * Decodes a response whose privilegeList and categoryList arrays fill privileges and categories.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null when their key is absent.
 */
@Serializable
data class GetPrivilegeListDTO(
    @SerialName("privilegeList")
    val privileges: List<Privilege>? = null,
    @SerialName("categoryList")
    val categories: List<HomePageItemDTO>? = null,
)
