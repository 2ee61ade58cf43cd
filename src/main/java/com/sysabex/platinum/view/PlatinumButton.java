package com.sysabex.platinum.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font.
 */
public class PlatinumButton extends AppCompatButton {

    public PlatinumButton(Context context) {
        this(context, null);
    }

    public PlatinumButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public PlatinumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(PlatinumFonts.forAttributes(context, attrs, defStyleAttr));
        }
    }
}
