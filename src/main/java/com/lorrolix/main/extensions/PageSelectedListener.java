/*
 * Holds a starting position, a target position and the ViewPager2 they belong to as final fields
 * set once in the constructor; it adds no behaviour of its own.
 */
package com.lorrolix.main.extensions;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectedListener implements ViewPager2.g_2 {
    public final int fromPosition;
    public final int toPosition;
    public final ViewPager2 viewPager;

    public PageSelectedListener(int fromPosition, int toPosition, ViewPager2 viewPager2) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.viewPager = viewPager2;
    }
}
