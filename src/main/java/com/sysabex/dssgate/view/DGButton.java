/*
 * Button that debounces clicks: every listener set on it is wrapped so that clicks within 300 ms
 * of the last accepted one are dropped, and each click is bracketed by ClickTracker enter and exit
 * calls.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rum.webrequest.ClickTracker;

public class DGButton extends AppCompatButton {

    /**
     * Lock that serialises the check-and-update of lastClickTime.
     */
    public final Object clickLock = new Object();
    /**
     * Starting at 0 means the first click always passes the 300 ms test.
     */
    public long lastClickTime = 0;

    public DGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {

        // Ignores clicks that arrive within 300 ms of the previously accepted one
        super.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.onClickEnter(v);
                try {
                    // Only accepted clicks move lastClickTime. Example: accepted at 1000, a click
                    // at 1200 is dropped (gap 200), and one at 1350 is accepted (gap 350 from
                    // 1000).
                    synchronized (clickLock) {

                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClickTime >= 300) {
                            lastClickTime = currentTime;
                            l.onClick(v);
                        }
                    }
                } finally {
                    // Runs even when the wrapped listener throws, so every enter call is paired
                    // with an exit.
                    ClickTracker.onClickExit();
                }
            }
        });
    }
}
