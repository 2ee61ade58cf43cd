package com.sysabex.platinum.event.permission;

import com.sysabex.platinum.util.PermissionType;

/**
 * The user's answer to a permission request.
 */
public class PermissionResultEvent {
    private final PermissionType type;
    private final boolean granted;

    public PermissionResultEvent(PermissionType type, boolean granted) {
        this.type = type;
        this.granted = granted;
    }

    public PermissionType getType() {
        return type;
    }

    public PermissionType getPermission() {
        return getType();
    }

    public boolean isGranted() {
        return granted;
    }
}
