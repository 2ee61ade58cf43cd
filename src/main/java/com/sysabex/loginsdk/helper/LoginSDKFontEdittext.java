package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSDKSession;

/**
 * Edit text that takes font, text color and input background from the session on creation.
 */
public class LoginSDKFontEdittext extends AppCompatEditText {

    public LoginSDKFontEdittext(Context context) {
        this(context, null);
    }
    public LoginSDKFontEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.lsdkEditTextStyle);
    }
    public LoginSDKFontEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Returns before any session access so the layout editor can render.
        if (isInEditMode()) {
            return;
        }
        setTypeface(context, attrs, defStyle);
        setUserValues();
    }

    private void setUserValues() {
        int mTextColor = 0;
        Drawable backgroundEditText = null;

        LoginSDKSession loginSdkSession = LoginSDKSession.getSession();

        mTextColor = loginSdkSession.getPageTextColor();
        setTextColor(mTextColor);

        //Background
        backgroundEditText = loginSdkSession.getInputBackgroundColorDrawable();
        // Replaces any XML background; a null drawable from the session clears it.
        setBackgroundDrawable(backgroundEditText);
    }

    /**
     * Load the {@link Typeface} as specified by the view's <code>fontPath</code> attribute.
     *
     * @param context The Context the view is running in, through whi
     *            which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     *            reference to a style resource that supplies default values for
     *            the view. Can be 0 to not look for defaults.
     */
    public void setTypeface(Context context, AttributeSet attrs, int defStyle) {
        Typeface typeface = null;
        String fontName = LoginSDKSession.getSession().getTypefacePath();

        //Burada önce assets klasöründen default font yükleniyor. Eğer assets klasorunden barındırılmak istenirse buradan alınacak.
        if(!TextUtils.isEmpty(fontName))
            typeface = TypefaceUtil.getTypeface(context, fontName, true);

        if(typeface == null)
            typeface = TypefaceUtil.getTypeFace(context, attrs, defStyle);

        //Res' ten Satura tekrar setleniyor.
        if(typeface == null) {
            fontName = context.getString(R.string.lsdk_font_sysabex_satura_medium);
            typeface = TypefaceUtil.getTypeface(context, fontName, false);
        }

        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
