package com.sysabex.platinum.event;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

/**
 * The profile photo changed; null when it was removed.
 */
public class PhotoUpdatedEvent {
    private final RoundedBitmapDrawable photo;

    public PhotoUpdatedEvent(RoundedBitmapDrawable photo) {
        this.photo = photo;
    }

    public RoundedBitmapDrawable getPhoto() {
        return photo;
    }
}
