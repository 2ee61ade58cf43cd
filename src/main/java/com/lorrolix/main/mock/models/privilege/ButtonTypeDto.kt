/*
 * Decodes one button's settings with kotlinx.serialization, reading the JSON keys
 * customButtonName, deepLink and uniqueId into differently named properties.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks a key still decodes.
 */
@Serializable
 data class ButtonTypeDto(
    @SerialName("customButtonName")
    val title: String? = null,
    val buttonDesignType: String? = null,
    @SerialName("deepLink")
    val deeplink: String? = null,
    @SerialName("uniqueId")
    val uniqueID: String? = null
)
