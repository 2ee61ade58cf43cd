/*
 * Enum with two constants, CALL_CENTER and WEBCHAT, and no fields.
 */
package com.sysabex.platinumapp.client.enums;

public enum SupportButtonTarget {
    CALL_CENTER, WEBCHAT
}
