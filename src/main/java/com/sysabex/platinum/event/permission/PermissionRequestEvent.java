package com.sysabex.platinum.event.permission;

import com.sysabex.platinum.util.PermissionType;

/**
 * A screen needs a permission; the host screen asks the user.
 */
public class PermissionRequestEvent {
    private final PermissionType type;

    public PermissionRequestEvent(PermissionType type) {
        this.type = type;
    }

    public PermissionType getType() {
        return type;
    }
}
