/*
 * Declares a single writable string property that holds the amount text.
 */
package com.lorrolix.main.mock.models

interface IInvoiceDetail {
    var amountWithUnit: String
}
