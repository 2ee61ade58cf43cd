// Stand-in for the swipe row of the AndroidSwipeLayout library (com.daimajia.swipe), which no reachable
// registry serves. Only the members this app calls; written from the callers.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) can be dragged to the left to uncover the first child (the
 * bottom view, e.g. a delete button). Released past half the bottom width it opens, else it closes.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);
        void onOpen(SwipeLayout layout);
        void onStartClose(SwipeLayout layout);
        void onClose(SwipeLayout layout);
        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);
        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public enum Status { Close, Open, Middle }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-dragDistance(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return dragDistance();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changed, int left, int top, int dx, int dy) {
                Status before = status;
                status = left == 0 ? Status.Close : (left == -dragDistance() ? Status.Open : Status.Middle);
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    if (before == Status.Close && status != Status.Close) l.onStartOpen(SwipeLayout.this);
                    if (before == Status.Open && status != Status.Open) l.onStartClose(SwipeLayout.this);
                    l.onUpdate(SwipeLayout.this, left, top);
                    if (before != Status.Open && status == Status.Open) l.onOpen(SwipeLayout.this);
                    if (before != Status.Close && status == Status.Close) l.onClose(SwipeLayout.this);
                }
            }

            @Override
            public void onViewReleased(@NonNull View released, float xvel, float yvel) {
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(SwipeLayout.this, xvel, yvel);
                boolean open = xvel < 0 || (xvel == 0 && -released.getLeft() > dragDistance() / 2);
                dragHelper.settleCapturedViewAt(open ? -dragDistance() : 0, released.getTop());
                invalidate();
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public Status getOpenStatus() {
        return status;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public void open() {
        moveSurfaceTo(-dragDistance());
    }

    public void close() {
        moveSurfaceTo(0);
    }

    private void moveSurfaceTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) return;
        if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            postInvalidateOnAnimation();
        } else if (surface.getLeft() != left) {
            surface.offsetLeftAndRight(left - surface.getLeft());
        }
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null && status == Status.Open) surface.offsetLeftAndRight(-dragDistance());
        View bottomView = getBottomView();
        if (bottomView != null) {
            // the bottom view sits at the right edge, under the surface
            int w = bottomView.getMeasuredWidth();
            bottomView.layout(getWidth() - getPaddingRight() - w, bottomView.getTop(),
                    getWidth() - getPaddingRight(), bottomView.getBottom());
        }
    }
}
