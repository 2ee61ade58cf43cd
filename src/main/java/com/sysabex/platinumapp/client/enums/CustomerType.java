/*
 * Enum with two constants, INDIVIDUAL and CORPORATE, and no fields.
 */
package com.sysabex.platinumapp.client.enums;

public enum CustomerType {
    INDIVIDUAL, CORPORATE
}
