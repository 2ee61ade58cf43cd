/*
 * Four invoice states, serialized by kotlinx.serialization under their constant names.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
enum class InvoiceStatus {
    ACTUAL, PAID, UNPAID, OVERDUE
}
