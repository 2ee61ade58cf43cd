package com.sysabex.platinum.util;

/**
 * Permissions a screen asks the host screen to request.
 */
public enum PermissionType {
    READ_CONTACTS,
    WRITE_STORAGE,
    CALL_PHONE
}
