package com.sysabex.platinum.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the app font.
 */
public class PlatinumTextView extends AppCompatTextView {

    public PlatinumTextView(Context context) {
        this(context, null);
    }

    public PlatinumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PlatinumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(PlatinumFonts.forAttributes(context, attrs, defStyleAttr));
        }
    }
}
