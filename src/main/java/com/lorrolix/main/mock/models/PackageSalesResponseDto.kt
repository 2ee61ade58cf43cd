/*
 * Serializable response that carries only the order identifier for a package sale.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class PackageSalesResponseDto(

    val orderId: String

)
