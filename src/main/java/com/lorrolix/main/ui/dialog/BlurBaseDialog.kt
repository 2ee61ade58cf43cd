package com.lorrolix.main.ui.dialog

/**
 * Blur input is one fifth of each side of the source.
 */
const val BITMAP_SCALE = 0.2f
/**
 * Applied after scaling, so the blur appears about five times wider at full size.
 */
const val BLUR_RADIUS = 8.5f
