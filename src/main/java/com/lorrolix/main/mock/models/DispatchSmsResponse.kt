/*
 * Decodes a JSON object whose single successDispatchSms flag has no default and cannot be null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class DispatchSmsResponse(
    val successDispatchSms: Boolean,
)
