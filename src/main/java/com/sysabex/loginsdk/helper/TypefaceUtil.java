/*
 * Loads typefaces from the app's assets and caches them by name in a singleton map, so a font that
 * loads successfully is read once per process. getTypeface is the entry point for a known name,
 * while getTypeFace first reads the name from the lsdkCustomFont style attribute.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.sysabex.loginsdk.R;

import java.util.HashMap;

public final class TypefaceUtil {

    private HashMap<String, Typeface> fontMap = new HashMap<String, Typeface>();
    private static TypefaceUtil instance = null;

    private TypefaceUtil() {
    }

    private Typeface getFont(Context context, String fontName, boolean fullFontPath) {
        // The cache is looked up by fontName alone. A failed load is never stored, so later calls
        // try the asset again.
        Typeface typeFace = fontMap.get(fontName);
        if (typeFace == null) {
            try {
                if (fullFontPath) {
                    typeFace = Typeface.createFromAsset(context.getResources().getAssets(), fontName);
                } else {
                    // Short names are resolved under the fonts folder; for example, "x.ttf" loads
                    // assets/fonts/x.ttf. Full paths are used as given.
                    typeFace = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/" + fontName);
                }

                fontMap.put(fontName, typeFace);
            } catch (Exception e) {
                if (fullFontPath) {
                    Log.e("TypefaceUtil", "Font not found in path : " + fontName);
                } else {
                    Log.e("TypefaceUtil", "Fonts must be stored under assets/fonts and full file name must be provided : " + fontName);
                }
                // Any load error is logged and turned into null, which LoginSdkButton treats as a
                // signal to try its next font source.
                return null;
            }
        }
        return typeFace;
    }

    private static TypefaceUtil getInstance() {
        if (instance == null) {
            instance = new TypefaceUtil();
        }
        return instance;
    }

    public static Typeface getTypeFace(Context context, AttributeSet attrs,
                                       int defStyle) {
        // defStyle supplies the attribute when the layout does not set it. A missing attribute
        // gives null without touching the assets.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.lSdkFonts, defStyle, 0);
        try {
            String fontName = typedArray
                    .getString(R.styleable.lSdkFonts_lsdkCustomFont);
            if (fontName != null) {
                Typeface typeface = getTypeface(context, fontName, false);
                return typeface;
            }
        } finally {
            // The TypedArray is released on every path, including the early return.
            typedArray.recycle();
        }

        return null;
    }


    public static Typeface getTypeface(Context context, String fontName, boolean fontFullPath) {
        // An empty or null name returns null before the singleton is created.
        if (TextUtils.isEmpty(fontName)) {
            return null;
        } else {
            return getInstance().getFont(context, fontName, fontFullPath);
        }
    }
}
