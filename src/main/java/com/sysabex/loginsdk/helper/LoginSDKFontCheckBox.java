package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSDKSession;

/**
 * Checkbox that applies the session font and page text color when created.
 */
public class LoginSDKFontCheckBox extends AppCompatCheckBox {

    public LoginSDKFontCheckBox(Context context) {
        this(context, null);
    }
    public LoginSDKFontCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.lsdkCheckBoxStyle);
    }
    public LoginSDKFontCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Skips session lookups in the layout editor, where no session exists.
        if (isInEditMode()) {
            return;
        }
        // Font comes before color; both read LoginSDKSession, which must be set up before
        // inflation.
        setTypeface(context, attrs, defStyle);
        setUserValues();
    }

    private void setUserValues() {
        int mTextColor = 0;
        mTextColor = LoginSDKSession.getSession().getPageTextColor();
        setTextColor(mTextColor);
    }


    /**
     * Load the {@link Typeface} as specified by the view's <code>fontPath</code> attribute.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource that supplies
     * default values for the view. Can be 0 to not look for defaults.
     */
    public void setTypeface(Context context, AttributeSet attrs, int defStyle) {
        Typeface typeface = null;
        String fontName = LoginSDKSession.getSession().getTypefacePath();

        //Burada önce assets klasöründen default font yükleniyor. Eğer assets klasorunden barındırılmak istenirse buradan alınacak.
        if(!TextUtils.isEmpty(fontName))
            typeface = TypefaceUtil.getTypeface(context, fontName, true);

        if(typeface == null)
            typeface = TypefaceUtil.getTypeFace(context, attrs, defStyle);

        if(typeface == null) {
            fontName = context.getString(R.string.lsdk_font_sysabex_satura_medium);
            typeface = TypefaceUtil.getTypeface(context, fontName, false);
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
