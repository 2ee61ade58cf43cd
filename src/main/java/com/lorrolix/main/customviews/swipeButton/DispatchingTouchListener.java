/*
 * Routes touch events from one listener class to one of two static handlers, chosen by the route
 * number stored at construction, and returns the handler's result as the consumed flag.
 */
package com.lorrolix.main.customviews.swipeButton;

import android.view.MotionEvent;
import android.view.View;

import com.lorrolix.main.ui.home.HomeRecyclerViewAdapter;

/**
 * Shared touch listener; route 0 targets a swipe button, any other route a story view holder.
 */
public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int route;
    public final Object target;

    /**
     * The target comes first and the route second; a target whose type does not match the route
     * fails with ClassCastException in onTouch.
     */
    public DispatchingTouchListener(Object obj, int i) {
        this.route = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int route = this.route;
        Object target = this.target;
        switch (route) {
            case 0:
                return TSwipeButton.onButtonTouch((TSwipeButton) target, view, motionEvent);
            default:
                return HomeRecyclerViewAdapter.ViewHolderStory.onStoryTouch(
                        (HomeRecyclerViewAdapter.ViewHolderStory) target, view, motionEvent);
        }
    }
}
