package com.lorrolix.main.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrolix.main.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dashed arc progress view. The progress angle is progress / maxValue * sweepAngle; for example 50
 * of 100 over 300 degrees gives 150 degrees.
 */
public final class DashedSemiProgress extends View {
    private static final int DEFAULT_PROGRESS_WIDTH = 10;
    private static final int DEFAULT_ARC_WIDTH = 10;
    private static final int DEFAULT_START_ANGLE = 30;//binecegi nokta
    private static final int DEFAULT_SWEEP_ANGLE = 300;//alacagi aci
    private final RectF arcBounds;
    /**
     * Canvas angles start at 3 o'clock; subtracting 90 makes angle 0 point to 12 o'clock.
     */
    private final int startAngleOffset = -90;
    private float dashLength = 7;
    private float dashGap = 20;
    private int progressWidth = DEFAULT_PROGRESS_WIDTH;
    private int arcWidth = DEFAULT_ARC_WIDTH;
    private int startAngle = DEFAULT_START_ANGLE;
    private int sweepAngle = DEFAULT_SWEEP_ANGLE;
    private int maxValue = 100;
    private int progress;
    private boolean roundedEdges;
    private boolean animated = true;
    private boolean mirrored = true;
    private boolean enabled = true;
    private float progressAngle;
    private int arcRotation;

    private Paint arcPaint;
    private Drawable thumbDrawable;
    private Paint progressPaint;
    private OnProgressListener listener;
    private int centerY;
    private int centerX;
    private int radius;
    private int thumbOffsetX;
    private int thumbOffsetY;

    public DashedSemiProgress(Context context) {
        super(context);
        arcBounds = new RectF();
        initAttributes(context, null, 0);
    }

    public DashedSemiProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        arcBounds = new RectF();
        initAttributes(context, attributeSet, R.attr.dashedSemiProgressStyle);
    }

    public DashedSemiProgress(Context context, AttributeSet attributeSet, int defStyleElem) {
        super(context, attributeSet, defStyleElem);
        arcBounds = new RectF();
        initAttributes(context, attributeSet, defStyleElem);
    }


    private void initAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
        // This array is never recycled; only dashLength and dashGap are read from it.
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.DashedSemiProgress);
        final Resources resources = context.getResources();
        final float scale = resources.getDisplayMetrics().density;

        int arcColor = ContextCompat.getColor(context, R.color.soft_gray);
        int progressColor = ContextCompat.getColor(context, R.color.color_sky_blue);

        // Scales the 10 dp default to pixels; a dimension from attributes later replaces it.
        progressWidth = (int) (progressWidth * scale);

        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedSemiProgress, defStyle, 0);
            final Drawable thumb = typedArray.getDrawable(R.styleable.DashedSemiProgress_thumb);
            if (thumb != null) {
                thumbDrawable = thumb;
            }

            if (thumbDrawable != null) {
                final Drawable thumb2 = thumbDrawable;
                if (thumb2 != null) {
                    int halfHeight = thumb2.getIntrinsicHeight() / 2;
                    int halfWidth = thumb2.getIntrinsicWidth() / 2;
                    // Bounds are centred on the origin so the canvas translate and rotate in
                    // onDraw place the thumb's centre on the arc.
                    thumb2.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                }
            }

            dashLength = attr.getFloat(R.styleable.DashedSemiProgress_pathEffectX, dashLength);
            dashGap = attr.getFloat(R.styleable.DashedSemiProgress_pathEffectY, dashGap);
            maxValue = typedArray.getInteger(R.styleable.DashedSemiProgress_max, maxValue);
            progress = typedArray.getInteger(R.styleable.DashedSemiProgress_dashedProgress, progress);
            progressWidth = (int) typedArray.getDimension(R.styleable.DashedSemiProgress_progressWidth, progressWidth);
            arcWidth = (int) typedArray.getDimension(R.styleable.DashedSemiProgress_arcWidth, arcWidth);
            startAngle = typedArray.getInt(R.styleable.DashedSemiProgress_startAngle, startAngle);
            sweepAngle = typedArray.getInt(R.styleable.DashedSemiProgress_sweepAngle, sweepAngle);
            arcRotation = typedArray.getInt(R.styleable.DashedSemiProgress_rotation, arcRotation);
            roundedEdges = typedArray.getBoolean(R.styleable.DashedSemiProgress_roundEdges, roundedEdges);
            animated = typedArray.getBoolean(R.styleable.DashedSemiProgress_touchInside, animated);
            mirrored = typedArray.getBoolean(R.styleable.DashedSemiProgress_clockwise, mirrored);
            enabled = typedArray.getBoolean(R.styleable.DashedSemiProgress_enabled, enabled);
            arcColor = typedArray.getColor(R.styleable.DashedSemiProgress_arcColor, arcColor);
            progressColor = typedArray.getColor(R.styleable.DashedSemiProgress_dashedProgressColor, progressColor);
            typedArray.recycle();
        }

        // progress is kept within 0..maxValue, then sweepAngle within 0..360.
        progress = progress > maxValue ? maxValue : progress;
        progress = progress < 0 ? 0 : progress;


        sweepAngle = sweepAngle > 360 ? 360 : sweepAngle;
        sweepAngle = sweepAngle < 0 ? 0 : sweepAngle;
        // Divides by maxValue; a maxValue of 0 yields NaN or infinity.
        progressAngle = ((float) progress / maxValue) * sweepAngle;//alınan sweepAngle yonunde alınır

        // Values above 360 reset to 0 instead of being clamped to 360.
        startAngle = startAngle > 360 ? 0 : startAngle;
        startAngle = startAngle < 0 ? 0 : startAngle;//binilecek nokta önemli

        arcPaint = new Paint();
        if (arcPaint != null) {
            arcPaint.setColor(arcColor);
        }
        if (arcPaint != null) {
            arcPaint.setAntiAlias(true);
        }
        if (arcPaint != null) {
            arcPaint.setStyle(Paint.Style.STROKE);
        }
        if (arcPaint != null) {
            arcPaint.setStrokeWidth(arcWidth);
        }
        if (arcPaint != null) {
            arcPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }

        progressPaint = new Paint();
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }
        if (progressPaint != null) {
            progressPaint.setAntiAlias(true);
        }
        if (progressPaint != null) {
            progressPaint.setStyle(Paint.Style.STROKE);
        }
        if (progressPaint != null) {
            progressPaint.setStrokeWidth(progressWidth);
        }
        if (progressPaint != null) {
            progressPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }
        if (roundedEdges) {
            if (arcPaint != null) {
                arcPaint.setStrokeCap(Paint.Cap.ROUND);
            }
            if (progressPaint != null) {
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        }
    }

    public final void setArcRotation(int value) {
        arcRotation = value;
        updateThumbPosition();
    }

    /**
     * Does not recompute progressAngle or clamp progress; it only affects later setProgress calls.
     */
    public final void setMaxValue(int value) {
        maxValue = value;
    }

    public final void setProgress(int value) {
        updateProgress(value, false);
    }

    public final void setArcWidth(int value) {
        arcWidth = value;
        if (arcPaint != null) {
            arcPaint.setStrokeWidth(value);
        }
    }

    public final void setProgressWidth(int value) {
        progressWidth = value;
        if (progressPaint != null) {
            progressPaint.setStrokeWidth(value);
        }
    }

    /**
     * These setters recompute the thumb position but do not clamp; setStartAngle does not
     * invalidate, so its redraw waits for another trigger.
     */
    public final void setStartAngle(int value) {
        startAngle = value;
        updateThumbPosition();
    }

    public final void setSweepAngle(int value) {
        sweepAngle = value;
        progressAngle = ((float) progress / maxValue) * sweepAngle;
        updateThumbPosition();
        invalidate();
    }

    public final void setRoundedEdges(boolean value) {
        roundedEdges = value;
        if (value) {
            if (arcPaint != null) {
                arcPaint.setStrokeCap(Paint.Cap.ROUND);
            }
            if (progressPaint != null) {
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        } else {
            if (arcPaint != null) {
                arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            }
            if (progressPaint != null) {
                progressPaint.setStrokeCap(Paint.Cap.SQUARE);
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        final Drawable drawable = thumbDrawable;
        if (drawable != null && drawable.isStateful()) {
            int[] drawableState = getDrawableState();
            final Drawable drawable2 = thumbDrawable;
            if (drawable2 != null) {
                drawable2.setState(drawableState);
            }
        }
        invalidate();
    }

    public final void setPathEffectXValue(float pathEffectXValue) {
        this.dashLength = pathEffectXValue;
        if (arcPaint != null) {
            arcPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }
        if (progressPaint != null) {
            progressPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }
    }

    public final void setPathEffectYValue(float pathEffectYValue) {
        // A new DashPathEffect is needed because a path effect cannot be changed after it is
        // created.
        this.dashGap = pathEffectYValue;
        if (arcPaint != null) {
            arcPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }
        if (progressPaint != null) {
            progressPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        }
    }

    public final void setProgressColor(Integer color) {
        if (color != null) {
            if (progressPaint != null) {
                progressPaint.setColor(color);
            }
        }
        invalidate();
    }

    public final void setArcColor(Integer color) {
        if (color != null) {
            if (arcPaint != null) {
                arcPaint.setColor(color);
            }
        }
        invalidate();
    }

    public final Integer getProgressColor() {
        return progressPaint != null ? progressPaint.getColor() : null;
    }

    public final Integer getArcColor() {
        return arcPaint != null ? arcPaint.getColor() : null;
    }

    public final float getPathEffectXValue() {
        return dashLength;
    }

    public final float getPathEffectYValue() {
        return dashGap;
    }

    public final int getProgressWidth() {
        return progressWidth;
    }

    public final int getArcWidth() {
        return arcWidth;
    }

    public final int getStartAngle() {
        return startAngle;
    }

    public final int getSweepAngle() {
        return sweepAngle;
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final int getProgress() {
        return progress;
    }

    public final int getArcRotation() {
        return arcRotation;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mirrored) {
            // When not mirrored, the canvas is flipped horizontally about the arc centre, so the
            // arc runs counterclockwise.
            canvas.scale(-1.0f, 1.0f, arcBounds.centerX(), arcBounds.centerY());
        }

        // Example with defaults: 30 - 90 + 0 = -60, so the arc starts 30 degrees clockwise from 12
        // o'clock.
        final int rotationAngle = startAngle + startAngleOffset + arcRotation;
        int preparedSweepAngle = sweepAngle;

        Paint paint = arcPaint;
        if (paint != null) {
            canvas.drawArc(arcBounds, rotationAngle, preparedSweepAngle, false, paint);
        }

        Paint paint2 = progressPaint;
        if (paint2 != null) {
            canvas.drawArc(arcBounds, rotationAngle, progressAngle, false, paint2);
        }

        if (enabled) {
            canvas.translate((float) centerX - thumbOffsetX, (float) centerY - thumbOffsetY);
            // The +90 matches the angle in updateThumbPosition, so the drawable is turned to
            // follow the arc.
            canvas.rotate(startAngle + progressAngle + arcRotation + 90);

            final Drawable drawable = thumbDrawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int newWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        final int view = Math.min(newWidth, newHeight);
        centerX = (int) (newWidth * 0.5f);
        centerY = (int) (newHeight * 0.5f);
        // Only the left padding is subtracted, and that applies to both axes.
        int newSize = view - getPaddingLeft();
        radius = newSize / 2;
        // A square of side newSize centred in the view; integer division may shift it by one
        // pixel.
        arcBounds.set((newWidth / 2) - radius, (newHeight / 2) - radius,
                (newWidth / 2) - radius + newSize, ((newHeight / 2) - radius) + newSize);
        final int angle = (int) progressAngle + startAngle + arcRotation + 90;

        thumbOffsetX = (int) (radius * Math.cos(Math.toRadians(angle)));
        thumbOffsetY = (int) (radius * Math.sin(Math.toRadians(angle)));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnProgressListener {
        void onProgressChanged(DashedSemiProgress progress, int value, boolean fromUser);
    }

    private void updateThumbPosition() {
        final int angle = (int) (startAngle + progressAngle + arcRotation + 90);
        thumbOffsetX = (int) (radius * Math.cos(Math.toRadians(angle)));
        thumbOffsetY = (int) (radius * Math.sin(Math.toRadians(angle)));
    }

    private void updateProgress(int value, boolean fromUser) {
        // -1 is treated as "no value" and leaves the progress unchanged.
        if (value == -1) {
            return;
        }

        value = value > maxValue ? maxValue : value;
        value = value < 0 ? 0 : value;

        progress = value;

        // The listener is never assigned in this class, so the callback runs only if it is set
        // elsewhere.
        final DashedSemiProgress.OnProgressListener listener = this.listener;
        if (listener != null && listener != null) {
            listener.onProgressChanged(this, value, fromUser);
        }

        progressAngle = ((float) value / maxValue) * sweepAngle;
        updateThumbPosition();
        invalidate();
    }


    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
