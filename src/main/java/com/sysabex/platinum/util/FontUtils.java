package com.sysabex.platinum.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts (res/font) by the names the font_* strings give, once each.
 */
public final class FontUtils {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = CACHE.get(fontName);
        if (typeface == null) {
            int id = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
            typeface = ResourcesCompat.getFont(context, id);
            CACHE.put(fontName, typeface);
        }
        return typeface;
    }
}
