package com.sysabex.platinum.util;

/**
 * Where a screen was opened from.
 */
public enum EntryPoint {
    HOME,
    CONTENTDETAIL
}
