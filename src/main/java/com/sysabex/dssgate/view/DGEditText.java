/*
 * Text input that adds nothing to TextInputEditText; it only provides the constructor used for XML
 * inflation.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class DGEditText extends TextInputEditText {

    public DGEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
