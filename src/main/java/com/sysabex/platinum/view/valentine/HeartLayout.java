package com.sysabex.platinum.view.valentine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The Valentine's splash: hearts rise from the bottom of the layout, sway and fade out.
 */
public class HeartLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFE53935, 0xFFD81B60, 0xFFFF5252, 0xFFF06292};

    private final Random random = new Random();
    private Activity activity;
    private boolean started;

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Shows the layout; hearts may rise from now on. */
    public void start() {
        started = true;
        setVisibility(VISIBLE);
    }

    /** Lets one heart rise, unless the screen is going away. */
    public void addHeart() {
        if (!started || getHeight() == 0 || (activity != null && activity.isFinishing())) {
            return;
        }
        int size = (int) ((16 + random.nextInt(20)) * getResources().getDisplayMetrics().density);
        final View heart = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(COLORS[random.nextInt(COLORS.length)]);
        heart.setBackground(shape);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        heart.animate()
                .translationY(-getHeight())
                .translationX((random.nextFloat() - 0.5f) * getWidth() / 2)
                .alpha(0f)
                .setDuration(2500 + random.nextInt(1500))
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
