/*
 * Decodes the top-level profile response holding typed groups of entries; absent keys become null,
 * and JSON key surName fills surname.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProfileListResponseDTO(
    val title: String? = null,
    val name: String? = null,
    val msisdn: String? = null,
    val isSysabex: Boolean? = null,
    val isPrepaid: Boolean? = null,
    @SerialName("surName") val surname: String? = null,
    val profileList: List<ProfileTypeDto>? = null,
)
