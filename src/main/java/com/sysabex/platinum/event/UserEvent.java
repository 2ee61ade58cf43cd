package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

/**
 * The logged-in user, once known.
 */
public class UserEvent {
    private final PlatinumUser user;

    public UserEvent(PlatinumUser user) {
        this.user = user;
    }

    public PlatinumUser getUser() {
        return user;
    }
}
