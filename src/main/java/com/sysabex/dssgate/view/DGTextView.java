/*
 * Text view that adds nothing to AppCompatTextView; it only provides the constructor used for XML
 * inflation.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DGTextView extends AppCompatTextView {

    public DGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
