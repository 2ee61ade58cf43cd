package com.sysabex.platinum.util;

/**
 * Customer types the backend names in PlatinumUser.getPlatinumCustomerType().
 */
public enum CustomerType2 {
    BLACK,
    ELITE
}
