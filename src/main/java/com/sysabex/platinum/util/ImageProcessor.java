package com.sysabex.platinum.util;

import android.graphics.Bitmap;

/**
 * Fits a downloaded picture to the widget: the widget's process may send only a limited bitmap
 * size, so pictures wider than the limit are scaled down keeping their shape.
 */
public class ImageProcessor {

    private static final int MAX_WIDTH = 400;

    public Bitmap process(Bitmap image) {
        if (image == null || image.getWidth() <= MAX_WIDTH) {
            return image;
        }
        int height = image.getHeight() * MAX_WIDTH / image.getWidth();
        return Bitmap.createScaledBitmap(image, MAX_WIDTH, height, true);
    }
}
