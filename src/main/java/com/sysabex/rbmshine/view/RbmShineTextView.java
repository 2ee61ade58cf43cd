/*
 * Text view whose constructors all chain to the three-argument form. That form defaults the style
 * attribute to rbmShineTextViewStyle and, outside the layout editor, applies the typeface
 * TypefaceLoader resolves from the attributes and style.
 */
package com.sysabex.rbmshine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sysabex.rbmshine.R;
import com.sysabex.rbmshine.typeface.TypefaceLoader;

public class RbmShineTextView extends AppCompatTextView {

    public RbmShineTextView(Context context) {
        this(context, null);
    }

    public RbmShineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.rbmShineTextViewStyle);
    }

    public RbmShineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Edit mode is the IDE layout preview; returning here skips typeface loading there.
        if (isInEditMode()) {
            return;
        }

        setTypeface(context, attrs, defStyleAttr);
    }

    /**
     * Overload taking the inflation arguments; it hands TextView.setTypeface(Typeface) whatever
     * TypefaceLoader returns for them.
     */
    public void setTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        setTypeface(TypefaceLoader.loadTypeface(context, attrs, defStyleAttr));
    }
}
