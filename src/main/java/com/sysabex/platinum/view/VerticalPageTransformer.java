package com.sysabex.platinum.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a ViewPager's horizontal paging vertical: each page is moved back across by its
 * horizontal offset and down by the same share of its height.
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
