package com.rd;

import android.content.Context;
import android.util.AttributeSet;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * Stand-in for PageIndicatorView (not served): page dots for a ViewPager, drawn as the circle
 * indicator stand-in draws them.
 */
public class PageIndicatorView extends CirclePageIndicator {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
