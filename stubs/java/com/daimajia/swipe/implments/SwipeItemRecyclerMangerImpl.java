// Stand-in for the item manager of the AndroidSwipeLayout library (com.daimajia.swipe), which no reachable
// registry serves. Only the members this app calls; written from the callers.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/** Keeps track of the swipe rows of one RecyclerView adapter so that only one is open at a time. */
public class SwipeItemRecyclerMangerImpl {
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private final int swipeLayoutId;

    public SwipeItemRecyclerMangerImpl(int swipeLayoutId) {
        this.swipeLayoutId = swipeLayoutId;
    }

    /** Registers the swipe row inside the item view of the given position. */
    public void bindView(View view, int position) {
        View found = view.findViewById(swipeLayoutId);
        if (found instanceof SwipeLayout) shownLayouts.add((SwipeLayout) found);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : shownLayouts) {
            if (s != layout) s.close();
        }
    }

    public void closeAllItems() {
        for (SwipeLayout s : shownLayouts) s.close();
    }
}
