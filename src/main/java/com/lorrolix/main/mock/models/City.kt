/*
 * Serializable model with one nullable name that defaults to null when the key is absent.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class City(
    val name: String? = null

)
