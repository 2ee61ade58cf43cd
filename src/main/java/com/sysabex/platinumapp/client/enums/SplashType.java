/*
 * Enum with two constants, BIRTHDAY and TENURE, and no fields.
 */
package com.sysabex.platinumapp.client.enums;

public enum SplashType {
    BIRTHDAY, TENURE
}
