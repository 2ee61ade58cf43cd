package com.sysabex.rbmshine.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * Stand-in for the maker's RbmShine SDK (not in the repository, not served): gives the RbmShine
 * views the default typeface in the text style (bold/italic) their attributes or default style ask
 * for; the SDK's own font files are not here.
 */
public final class TypefaceLoader {

    private static final int[] TEXT_STYLE = {android.R.attr.textStyle};

    private TypefaceLoader() {
    }

    public static Typeface loadTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, TEXT_STYLE, defStyleAttr, 0);
        try {
            return Typeface.defaultFromStyle(array.getInt(0, Typeface.NORMAL));
        } finally {
            array.recycle();
        }
    }
}
