// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart view: lays its bars out over the x range of the data (bar width in x units) and the
 * y range of the left axis, draws the left axis grid and labels, the x axis labels below, and lets a
 * tap select a bar (reported to the selection listener).
 */
public class BarChart extends View {
    protected BarData mData;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    private BarChartRenderer mRenderer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;
    private boolean mDrawGridBackground = false;
    private int mMaxVisibleCount = 100;
    private boolean mCustomViewPortOffsets = false;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private float mExtraTopOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mDownX, mDownY;

    public BarChart(Context context) {
        this(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxis.setTextColor(Color.BLACK);
    }

    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public void setExtraTopOffset(float dp) { mExtraTopOffset = Utils.convertDpToPixel(dp); }
    public void setExtraBottomOffset(float dp) { mExtraBottomOffset = Utils.convertDpToPixel(dp); }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
    }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void highlightValue(float x, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, true);
        } else {
            highlightValue(new Highlight(x, dataSetIndex), true);
        }
    }

    /** Selects the bar of h (or clears the selection for null or a bar that does not exist). */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(h);
            mIndicesToHighlight = e == null ? null : new Highlight[] {h};
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, h);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Screen x of an x value. */
    public float xToPixel(float x) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return mViewPortHandler.contentLeft() + (x - mXAxis.mAxisMinimum) / range * mViewPortHandler.contentWidth();
    }

    /** Screen y of a y value of the left axis. */
    public float yToPixel(float y) {
        float range = mAxisLeft.mAxisRange == 0f ? 1f : mAxisLeft.mAxisRange;
        return mViewPortHandler.contentBottom() - (y - mAxisLeft.mAxisMinimum) / range * mViewPortHandler.contentHeight();
    }

    private float pixelToX(float px) {
        return mXAxis.mAxisMinimum + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mXAxis.mAxisRange;
    }

    private void layoutChart() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
            mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        }
        float left, top, right, bottom;
        if (mCustomViewPortOffsets) {
            left = mOffsetLeft; top = mOffsetTop; right = mOffsetRight; bottom = mOffsetBottom;
        } else {
            float pad = Utils.convertDpToPixel(10f);
            left = pad; top = pad; right = pad; bottom = pad;
            if (showsLeftLabels()) {
                mTextPaint.setTextSize(mAxisLeft.getTextSize());
                left += mTextPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.getAxisMaximum())) + mAxisLeft.getXOffset();
            }
            if (showsXLabels()) {
                mTextPaint.setTextSize(mXAxis.getTextSize());
                bottom += mTextPaint.getTextSize() + mXAxis.getYOffset();
            }
        }
        mViewPortHandler.restrainViewPort(left, top + mExtraTopOffset, right, bottom + mExtraBottomOffset);
    }

    private boolean showsLeftLabels() {
        return mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
    }

    private boolean showsXLabels() {
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        layoutChart();
        int lines = Math.max(2, mAxisLeft.getLabelCount());
        if (mAxisLeft.isEnabled()) {
            mLinePaint.setColor(mAxisLeft.getGridColor());
            mLinePaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextSize(mAxisLeft.getTextSize());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < lines; i++) {
                float value = mAxisLeft.getAxisMinimum() + mAxisLeft.mAxisRange * i / (lines - 1);
                float y = yToPixel(value);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(mAxisLeft.getFormattedLabel(value), mViewPortHandler.contentLeft() - mAxisLeft.getXOffset(), y, mTextPaint);
                }
            }
        }
        mRenderer.drawData(canvas);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            float y = mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
        if (showsXLabels() && mData.getDataSetCount() > 0) {
            IBarDataSet set = mData.getDataSetByIndex(0);
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(mXAxis.getTextSize());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                canvas.drawText(mXAxis.getFormattedLabel(e.getX()), xToPixel(e.getX()), y, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mHighlightPerTap && Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    highlightValue(barAt(event.getX()), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The bar whose x range holds the tapped screen x, in any data set; null when none. */
    private Highlight barAt(float px) {
        float x = pixelToX(px);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (x >= e.getX() - half && x <= e.getX() + half) return new Highlight(e.getX(), i);
            }
        }
        return null;
    }
}
