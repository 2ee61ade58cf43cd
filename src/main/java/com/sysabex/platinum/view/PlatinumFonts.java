package com.sysabex.platinum.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.FontUtils;

/**
 * The app font the Platinum text widgets use for the text style their attributes ask for: bold, or
 * regular otherwise.
 */
final class PlatinumFonts {

    private static final int[] TEXT_STYLE = {android.R.attr.textStyle};

    private PlatinumFonts() {
    }

    static Typeface forAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, TEXT_STYLE, defStyleAttr, 0);
        int style = array.getInt(0, Typeface.NORMAL);
        array.recycle();
        int font = (style & Typeface.BOLD) != 0 ? R.string.font_sysabex_satura_bold : R.string.font_sysabex_satura_regular;
        return FontUtils.getTypeface(context, context.getString(font));
    }
}
