/*
 * Enum with a single constant, CREATE_PIN, and no fields.
 */
package com.sysabex.platinumapp.client.enums;

public enum ButtonAction {
    CREATE_PIN
}
