package com.sysabex.platinum.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Onboarding pages fade in and out as they slide.
 */
public class BoardingPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f - Math.abs(position));
    }
}
