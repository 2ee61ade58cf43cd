package com.sysabex.platinum.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field in the app font.
 */
public class PlatinumEditText extends AppCompatEditText {

    public PlatinumEditText(Context context) {
        this(context, null);
    }

    public PlatinumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PlatinumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(PlatinumFonts.forAttributes(context, attrs, defStyleAttr));
        }
    }
}
