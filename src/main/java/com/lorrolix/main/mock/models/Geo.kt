/*
 * Serializable latitude and longitude pair held as strings, each defaulting to null when absent.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class Geo(
    val lat: String? = null,
    val lng: String? = null,
)
