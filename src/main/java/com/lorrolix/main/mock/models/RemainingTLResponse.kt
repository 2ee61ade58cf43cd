/*
 * Serializable response whose tlAmount decodes to null when the key is absent.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
class RemainingTLResponse(
    val tlAmount : Double?= null
)
