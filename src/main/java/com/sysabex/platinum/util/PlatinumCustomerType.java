package com.sysabex.platinum.util;

/**
 * Customer types the backend names in PlatinumUser.getPlatinumCustomerType().
 */
public enum PlatinumCustomerType {
    BLACK,
    ELITE
}
