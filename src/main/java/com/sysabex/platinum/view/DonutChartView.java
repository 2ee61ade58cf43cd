package com.sysabex.platinum.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the back colour all round, the front colour over the sweep angle from the start angle.
 * The sweep can grow from zero in an animation.
 */
public class DonutChartView extends View {

    private static final long SWEEP_DURATION = 800;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int startAngle;
    private float sweepAngle;
    private float shownSweep;

    public DonutChartView(Context context) {
        this(context, null);
    }

    public DonutChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColorBack(int color) {
        backPaint.setColor(color);
    }

    public void setColorFront(int color) {
        frontPaint.setColor(color);
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(int width) {
        float px = width * getResources().getDisplayMetrics().density;
        backPaint.setStrokeWidth(px);
        frontPaint.setStrokeWidth(px);
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        this.shownSweep = sweepAngle;
    }

    public void setSweepAngle(int sweepAngle) {
        setSweepAngle((float) sweepAngle);
    }

    /** Grows the sweep from zero to its angle after the delay. */
    public void animateSweep(long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, sweepAngle);
        animator.setStartDelay(delay);
        animator.setDuration(SWEEP_DURATION);
        animator.addUpdateListener(animation -> {
            shownSweep = (float) animation.getAnimatedValue();
            invalidate();
        });
        shownSweep = 0;
        animator.start();
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        canvas.drawArc(bounds, startAngle - 90, shownSweep, false, frontPaint);
    }
}
