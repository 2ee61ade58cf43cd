/*
 * Enum with two constants, PREPAID and POSTPAID, and no fields.
 */
package com.sysabex.platinumapp.client.enums;

public enum PaymentType {
    PREPAID, POSTPAID
}
