/*
 * Checkbox that adds nothing to AppCompatCheckBox; it only provides the constructor used for XML
 * inflation.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class DGCheckBox extends AppCompatCheckBox {

    public DGCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
