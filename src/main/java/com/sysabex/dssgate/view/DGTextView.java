package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.s0_2;

/**
 * Only the XML inflation constructor is provided.
 */
public class DGTextView extends s0_2 {

    public DGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
