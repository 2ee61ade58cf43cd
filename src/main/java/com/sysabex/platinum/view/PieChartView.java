package com.sysabex.platinum.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.sysabex.platinum.model.BillsPieChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring of slices, one for each data entry (its angle and colour), over a back ring. A slice can be
 * selected: it is drawn wider. Touches are mapped to slices through the regions kept per slice.
 */
public class PieChartView extends View {

    private static final float SELECTED_WIDTH = 1.5f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<BillsPieChartData> pieChartDataList = new ArrayList<>();
    private float strokeWidth;
    private float margin;
    private float startedAnimation = 1f;
    private float progress = 1f;
    private int selectedRegion = -1;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        slicePaint.setStyle(Paint.Style.STROKE);
    }

    public void setColorBack(int color) {
        backPaint.setColor(color);
    }

    /** Ring width in dp. */
    public void setStrokeWidth(int width) {
        strokeWidth = width * getResources().getDisplayMetrics().density;
    }

    /** Margin round the ring in dp. */
    public void setMarginAll(int margin) {
        this.margin = margin * getResources().getDisplayMetrics().density;
    }

    /** The share of the ring drawn when the animation starts (0..1). */
    public void setStartedAnimation(float startedAnimation) {
        this.startedAnimation = startedAnimation;
    }

    /** Draws the slices out round the ring after the delay. */
    public void animateChart(int delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(startedAnimation, 1f);
        animator.setStartDelay(delay);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        progress = startedAnimation;
        animator.start();
    }

    public List<BillsPieChartData> getPieChartDataList() {
        return pieChartDataList;
    }

    public void setPieChartDataList(List<BillsPieChartData> list) {
        pieChartDataList = list != null ? list : new ArrayList<BillsPieChartData>();
        invalidate();
    }

    public int getSelectedRegion() {
        return selectedRegion;
    }

    /** Selects a slice by index; -1 selects none. */
    public void setSelectedRegion(int index) {
        selectedRegion = index;
        for (int i = 0; i < pieChartDataList.size(); i++) {
            pieChartDataList.get(i).setRegionWidth(i == index ? SELECTED_WIDTH : 1f);
        }
    }

    public void refresh() {
        invalidate();
    }

    /** The index of the slice at the point (x on the screen, y in the view); -1 if none. */
    public int getRegionAt(float rawX, float y) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        int x = (int) (rawX - location[0]);
        for (int i = 0; i < pieChartDataList.size(); i++) {
            Region region = pieChartDataList.get(i).getRegion();
            if (region != null && region.contains(x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float inset = margin + strokeWidth * SELECTED_WIDTH / 2;
        bounds.set(inset, inset, size - inset, size - inset);
        backPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        Region clip = new Region(0, 0, getWidth(), getHeight());
        float angle = -90;
        for (BillsPieChartData data : pieChartDataList) {
            float sweep = (float) data.getAngle() * progress;
            slicePaint.setColor(data.getColor());
            slicePaint.setStrokeWidth(strokeWidth * data.getRegionWidth());
            canvas.drawArc(bounds, angle, sweep, false, slicePaint);
            Path outline = new Path();
            slicePaint.getFillPath(arc(angle, sweep), outline);
            Region region = new Region();
            region.setPath(outline, clip);
            data.setRegion(region);
            angle += sweep;
        }
    }

    private Path arc(float start, float sweep) {
        Path path = new Path();
        path.addArc(bounds, start, sweep);
        return path;
    }
}
