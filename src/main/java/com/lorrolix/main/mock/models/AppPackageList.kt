/*
 * Holds one app package entry as nullable strings decoded by kotlinx.serialization.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let input omit any key.
 */
@Serializable
data class AppPackageList(
    val title: String? = null,
    val deeplink: String? =null,
    val description: String? = null,
    val itemOrder: String? = null,
    val packageId: String? = null,
    val priceText: String? = null,
    val segment: String? = null,
    val image: String? = null,
)
