package com.lorrolix.main.mock.models

import co.touchlab.kermit.Logger
import kotlinx.datetime.Month
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetInvoiceListResponse(
    @SerialName("invoicesWithBtfInfoResponseList")
    var invoiceList: List<Invoice>
) {
    init {
        // An empty invoice list yields 0.0 for the min and max amounts.
        val minTotalAmount = invoiceList.minOfOrNull { it.totalAmount } ?: 0.0
        val maxTotalAmount = invoiceList.maxOfOrNull { it.totalAmount } ?: 0.0
        invoiceList.forEach {
            Logger.i { "MinInvoiceAmount: ${it.totalAmount}MinInvoiceAmount: ${minTotalAmount}MaxInvoiceAmount: ${maxTotalAmount}" }
            // Scales each amount against the largest, e.g. 50 of max 200 gives 0.25; a
            // non-positive max gives 0.0 for every invoice.
            it.percentage = if (maxTotalAmount > 0) it.totalAmount / maxTotalAmount else 0.0
            // The invoice date is a calendar date, so its month does not depend on the device time
            // zone.
            val invoiceDateTime = it.invoiceDate
            // Turkish month names
            it.monthName = when (invoiceDateTime?.month) {
                Month.JANUARY -> "Ocak"
                Month.FEBRUARY -> "\u015eubat"
                Month.MARCH -> "Mart"
                Month.APRIL -> "Nisan"
                Month.MAY -> "May\u0131s"
                Month.JUNE -> "Haziran"
                Month.JULY -> "Temmuz"
                Month.AUGUST -> "A\u011fustos"
                Month.SEPTEMBER -> "Eyl\u00fcl"
                Month.OCTOBER -> "Ekim"
                Month.NOVEMBER -> "Kas\u0131m"
                Month.DECEMBER -> "Aral\u0131k"
                else -> ""
            }
            // An invoice without an id is flagged as recent.
            it.isRecent = it.invoiceId == null
        }
        // Sorting runs after the loop, and invoices with a null date sort first.
        invoiceList = invoiceList.sortedBy { it.invoiceDate }
    }
}
