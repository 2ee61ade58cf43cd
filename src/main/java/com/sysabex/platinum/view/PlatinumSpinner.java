package com.sysabex.platinum.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner of the app's forms.
 */
public class PlatinumSpinner extends AppCompatSpinner {

    public PlatinumSpinner(Context context) {
        super(context);
    }

    public PlatinumSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatinumSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
