package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.h_2;

/**
 * Only the XML inflation constructor is provided.
 */
public class DGCheckBox extends h_2 {

    public DGCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
