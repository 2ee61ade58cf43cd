package com.sysabex.platinum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

/**
 * A dimming layer over a screen with a clear circle round each of the views it is to point out.
 */
public class OverlayView extends View {

    private static final int DIM = 0xB3000000;

    private final View[] targets;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetRect = new Rect();
    private final Rect ownRect = new Rect();

    public OverlayView(Context context, View... targets) {
        super(context);
        this.targets = targets;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DIM);
        getGlobalVisibleRect(ownRect);
        for (View target : targets) {
            if (target == null || !target.getGlobalVisibleRect(targetRect)) {
                continue;
            }
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
            canvas.drawCircle(targetRect.centerX() - ownRect.left, targetRect.centerY() - ownRect.top, radius, clearPaint);
        }
    }
}
