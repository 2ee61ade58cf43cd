/*
 * Writable display state for one chart entry: a numeric share, amount text, a month label and two
 * flags.
 */
package com.lorrolix.main.mock.models

interface IInvoiceChartItem {
    var percentage: Double
    var totalAmountWithUnit: String
    var isSelected:     Boolean
    var isRecent:       Boolean
    var monthName:      String
}
