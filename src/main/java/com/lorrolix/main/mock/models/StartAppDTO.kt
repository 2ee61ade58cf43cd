/*
 * Serializable payload of two required maps from string keys to string values.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class StartAppDTO(
    val labelMap: Map<String, String>,
    val propertyMap: Map<String, String>,
)
