/*
 * Holds one serializable record of optional strings; each property defaults to null, so
 * kotlinx.serialization decoding accepts input that omits any field.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class HealthDto(
    val uniqueId: String? = null,
    val offerId: String? = null,
    val qrCodes: String? = null,
    val qrDescription: String? = null,
    val qrRouteName: String? = null,
    val regionId: String? = null,
    val scenarioName: String? = null,
    val title: String? = null
)
