package com.sysabex.platinum.event;

import android.graphics.Bitmap;

/**
 * A blurred picture of the screen to lay under an overlay.
 */
public class BlurredBackgroundEvent {
    private final Bitmap bitmap;

    public BlurredBackgroundEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
