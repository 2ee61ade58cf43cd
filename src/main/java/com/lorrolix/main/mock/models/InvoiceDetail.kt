package com.lorrolix.main.mock.models

import com.lorrolix.main.getValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import withUnit

/**
 * JSON key "description" fills descriptionText; only invoicePercentage is required, every other
 * field falls back to its default.
 */
@Serializable
data class InvoiceDetail(
    val invoicePercentage: Double,
    val amount: Double = 0.0,
    @SerialName("description") val descriptionText: String? = null,
    val level: Int? = null,
    val subDetails: String? = null
) : IInvoiceDetail {
    // Kept out of the constructor so copy, equals, hashCode and toString ignore it
    override var amountWithUnit: String = amount.toString()
        get() = field.withUnit(getValue("bill.amount.currency"))
}
