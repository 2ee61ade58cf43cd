/*
 * Button that styles itself from the shared LoginSDKSession when it is created: it applies the
 * session's page text color and picks a typeface through TypefaceUtil.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSDKSession;

public class LoginSdkButton extends AppCompatButton {
    public LoginSdkButton(Context context) {
        this(context, null);
    }

    public LoginSdkButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.lsdkButtonStyle);
    }

    public LoginSdkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor preview, the session and asset lookups are skipped and the button
        // keeps its theme styling.
        if (isInEditMode()) {
            return;
        }
        setTypeface(context, attrs, defStyle);
        setUserValues();
    }

    private void setUserValues() {

        this.setTextColor(LoginSDKSession.getSession().getPageTextColor());

    }

    /**
     * Tries three sources in turn and stops at the first font that loads. First comes the
     * session's font path, taken as a full asset path. Next is the lsdkCustomFont style attribute,
     * and last a default name from string resources, both resolved under assets/fonts. If none
     * loads, the inherited typeface stays.
     */
    public void setTypeface(Context context, AttributeSet attrs, int defStyle) {
        Typeface newTypeface = null;
        String typefacePath = LoginSDKSession.getSession().getTypefacePath();
        if (!TextUtils.isEmpty(typefacePath)) {
            newTypeface = TypefaceUtil.getTypeface(context, typefacePath, true);
        }

        if (newTypeface == null) {
            newTypeface = TypefaceUtil.getTypeFace(context, attrs, defStyle);
        }
        if (newTypeface == null) {
            newTypeface = TypefaceUtil.getTypeface(context, context.getString(R.string.lsdk_font_sysabex_satura_demi), false);
        }
        if (newTypeface != null) {
            setTypeface(newTypeface);
        }
    }

}
