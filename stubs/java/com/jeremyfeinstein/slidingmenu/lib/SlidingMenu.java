package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for SlidingMenu (not served): a menu laid behind the activity's content; showing the
 * menu slides the content aside, up to the behind offset from the far edge.
 */
public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;

    private final FrameLayout behind;
    private View content;
    private int behindOffset;
    private boolean slidingEnabled = true;
    private boolean menuShowing;

    public SlidingMenu(Activity activity) {
        super(activity);
        behind = new FrameLayout(activity);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int mode) {
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setFadeDegree(float degree) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    /** Moves the activity's content into this view, above the menu. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        content = contentParent.getChildAt(0);
        if (content != null) {
            contentParent.removeView(content);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        contentParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, behind, true);
    }

    public void showMenu() {
        if (!slidingEnabled || content == null) {
            return;
        }
        menuShowing = true;
        content.animate().translationX(getWidth() - behindOffset).start();
    }

    public void showContent() {
        menuShowing = false;
        if (content != null) {
            content.animate().translationX(0).start();
        }
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }
}
