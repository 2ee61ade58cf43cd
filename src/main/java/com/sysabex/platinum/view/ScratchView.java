package com.sysabex.platinum.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover (the watermark picture) over what lies below that the user scratches off with a finger.
 * It reports the first touch and the scratched share in percent; an automatic scratch clears the
 * cover stroke by stroke and then tells its listener.
 */
public class ScratchView extends View {

    public interface EraseStatusListener {
        void onErase(View view);

        void onPercentChanged(int percentVal);
    }

    public interface AutoScratchCompleteListener {
        void onAutoScratchComplete();
    }

    private static final int AUTO_STROKES = 8;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int watermark;
    private Bitmap cover;
    private Canvas coverCanvas;
    private float lastX;
    private float lastY;
    private boolean firstErase = true;
    private EraseStatusListener eraseStatusListener;
    private AutoScratchCompleteListener autoScratchCompleteListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
    }

    public void setWatermark(int drawableRes) {
        watermark = drawableRes;
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        eraseStatusListener = listener;
    }

    public void setAutoScratchAnimationCompleteListener(AutoScratchCompleteListener listener) {
        autoScratchCompleteListener = listener;
    }

    /** With true, the next touch is reported as the first erase. */
    public void setFirstErase(boolean firstErase) {
        this.firstErase = firstErase;
    }

    /** Lays the whole cover over the view again. */
    public void prepareScratch() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        cover = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        Bitmap picture = watermark != 0 ? BitmapFactory.decodeResource(getResources(), watermark) : null;
        if (picture != null) {
            coverCanvas.drawBitmap(picture, null, new Rect(0, 0, getWidth(), getHeight()), null);
        } else {
            coverCanvas.drawColor(Color.GRAY);
        }
        invalidate();
    }

    /** Scratches the cover off in strokes from top to bottom, then tells the listener. */
    public void startAutoScratch() {
        if (cover == null) {
            prepareScratch();
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, AUTO_STROKES);
        animator.setDuration(1200);
        animator.addUpdateListener(animation -> {
            int stroke = (int) animation.getAnimatedValue();
            float y = getHeight() * (stroke + 0.5f) / AUTO_STROKES;
            erase(0, y, getWidth(), y);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (autoScratchCompleteListener != null) {
                    autoScratchCompleteListener.onAutoScratchComplete();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (firstErase) {
                    firstErase = false;
                    if (eraseStatusListener != null) {
                        eraseStatusListener.onErase(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                erase(lastX, lastY, event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    private void erase(float fromX, float fromY, float toX, float toY) {
        if (coverCanvas == null) {
            return;
        }
        coverCanvas.drawLine(fromX, fromY, toX, toY, erasePaint);
        invalidate();
        if (eraseStatusListener != null) {
            eraseStatusListener.onPercentChanged(scratchedPercent());
        }
    }

    /** The share of the cover scratched off, sampled on a coarse grid. */
    private int scratchedPercent() {
        int step = Math.max(1, Math.min(cover.getWidth(), cover.getHeight()) / 40);
        int total = 0;
        int clear = 0;
        for (int x = 0; x < cover.getWidth(); x += step) {
            for (int y = 0; y < cover.getHeight(); y += step) {
                total++;
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    clear++;
                }
            }
        }
        return total == 0 ? 0 : clear * 100 / total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }
}
