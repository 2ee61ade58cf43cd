/*
 * Generic envelope pairing an optional popup with a payload of type T.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class BaseDTO<T>(
    val popup: PopUp? = null,
    val data: T?
)
