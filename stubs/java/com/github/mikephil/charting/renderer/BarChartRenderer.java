// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars of a BarChart: each bar from the x axis up to its value (times the animation
 * phase), in the set's colour or its gradient, the icon of the entry above it, and highlighted bars
 * in full colour while the others are dimmed.
 */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            barRect(e, mBarRect);
            GradientColor gradient = dataSet.getGradientColor(j);
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(mBarRect.left, mBarRect.bottom, mBarRect.left, mBarRect.top,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor());
            }
            mRenderPaint.setAlpha(isDimmed(index, e) ? 120 : 255);
            drawBar(c, mBarRect, mRenderPaint);
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                int cx = (int) mBarRect.centerX();
                int top = (int) mBarRect.top - h;
                icon.setBounds(cx - w / 2, top, cx + w / 2, top + h);
                icon.draw(c);
            }
        }
        mRenderPaint.setShader(null);
    }

    /** Draws one bar; subclasses may round it. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    /** The screen rectangle of the bar of entry e. */
    public void barRect(BarEntry e, RectF out) {
        float half = mChart.getData().getBarWidth() / 2f;
        float left = mChart.xToPixel(e.getX() - half);
        float right = mChart.xToPixel(e.getX() + half);
        float bottom = mChart.yToPixel(Math.max(0f, mChart.getAxisLeft().getAxisMinimum()));
        float top = mChart.yToPixel(e.getY() * mAnimator.getPhaseY());
        out.set(left, Math.min(top, bottom), right, Math.max(top, bottom));
    }

    private boolean isDimmed(int dataSetIndex, BarEntry e) {
        Highlight[] highlighted = mChart.getHighlighted();
        if (highlighted == null || highlighted.length == 0) return false;
        for (Highlight h : highlighted) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) return false;
        }
        return true;
    }
}
