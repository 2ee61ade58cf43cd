/*
 * Invoice holds one bill's data, decoded by kotlinx.serialization with the JSON key
 * invoiceDetailList filling invoiceDetails and missing keys taking the defaults. It also carries
 * chart state for IInvoiceChartItem.
 */
package com.lorrolix.main.mock.models

import com.lorrolix.main.getValue
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Invoice(
    val invoiceId: String? = null,
    val totalAmount: Double = 0.0,
    val invoiceDate: LocalDate? = null,
    val invoiceStartDate: LocalDate? = null,
    val dueDate: LocalDate? = null,
    val paidStatus: String? = null,
    val title: String? = null,
    val payUrl: String? = null,
    @SerialName("invoiceDetailList")
    val invoiceDetails: List<InvoiceDetail>? = null,
) : IInvoiceChartItem {
    /**
     * Only constructor properties count in data class equals, hashCode and copy, so these chart
     * fields are ignored in comparisons and reset to their defaults on copy.
     */
    override var percentage: Double = 0.0
    override var isRecent : Boolean = false
    override var monthName: String = ""
    override var isSelected: Boolean = false
    // The stored amount is returned with the configured currency appended.
    override var totalAmountWithUnit: String = totalAmount.toString()
        get() = "$field${getValue("bill.amount.currency")}"
}
