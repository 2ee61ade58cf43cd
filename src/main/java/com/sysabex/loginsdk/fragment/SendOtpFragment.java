/*
 * Lets the user pick the phone number that should receive a one-time password, asks the server to
 * send it, and reports the outcome to the host activity through SendOTPListener. When the session
 * holds a masked number, that number is shown read-only and the request carries the session's
 * encrypted number instead of plain digits. The other-number button switches to typed entry, which
 * must pass CommonFunctions.isMsisdnValid. The msisdnIsMasked flag, set in initViews and cleared
 * by that button, picks the path at send time. The msisdn field set before the request is read
 * again in the response to choose which number to report.
 */
package com.sysabex.loginsdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LogUtils;
import com.sysabex.loginsdk.helper.LoginSDKFontEdittext;
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.helper.LoginSdkButton;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.SendOTPResponse;

import org.json.JSONObject;

public class SendOtpFragment extends BaseFragment {
    private ImageView imageViewHeaderLeft, imageViewHeaderCenter, lsdkImageViewHeaderLeft;
    private LoginSDKFontTextView textViewHeader;
    private LoginSDKFontEdittext editTextMsisdn;
    private LoginSdkButton buttonRememberMe, buttonOtherMsisdn;
    private RelativeLayout relativeLayoutHeader;
    private LinearLayout linearLayoutHeaderTextBg;
    private Dialog dialogLoader;
    private LoginSDKSession session;
    private String msisdn;
    /**
     * True while the field shows the session's masked number; the send click then skips validation
     * and sends the encrypted number.
     */
    private boolean msisdnIsMasked = false;
    /**
     * Set in onAttach from the host activity, so the host must implement SendOTPListener.
     */
    private SendOTPListener mCallback;
    /**
     * Holds the session's encrypted number for the request in the masked case and null otherwise;
     * it is reset on every send click.
     */
    private String encryptedMsisdn;

    /**
     * Callbacks for the send result: onOtpSend receives the number to show next, and onOtpNotSend
     * is called when the server answers with code "200".
     */
    public interface SendOTPListener {
        void onOtpSend(String maskedMsisdn);

        void onOtpNotSend();
    }

    public SendOtpFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener makes attach fail with a
            // ClassCastException naming the activity.
            mCallback = (SendOTPListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SendOTPListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_sdk_fragment_sendotp, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        session = LoginSDKSession.getSession();

        // Looked up by the same id as imageViewHeaderLeft, so both fields point at one view; this
        // field gets the back-press listener below.
        lsdkImageViewHeaderLeft = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        relativeLayoutHeader = (RelativeLayout) view.findViewById(R.id.lsdkRelativeLayoutHeader);
        linearLayoutHeaderTextBg = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        imageViewHeaderLeft = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        // This close icon is replaced at the end of initViews by the session's back-button
        // drawable.
        imageViewHeaderLeft.setImageResource(R.drawable.lsdk_icon_ustbar_close);
        imageViewHeaderCenter = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderCenter);
        textViewHeader = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
        textViewHeader.setText(getString(R.string.lsdk_otp_gsm_title));

        editTextMsisdn = (LoginSDKFontEdittext) view.findViewById(R.id.lsdkEditTextEmail);
        buttonRememberMe = (LoginSdkButton) view.findViewById(R.id.lsdkButtonRememberMe);
        buttonOtherMsisdn = (LoginSdkButton) view.findViewById(R.id.lsdkButtonOtherMsisdn);
        // Button looks come from the session theme: the positive style for the send button and the
        // negative style for the other-number button.
        buttonRememberMe.setBackgroundDrawable(session.getPositiveButtonDrawable());
        buttonRememberMe.setTextColor(session.getPositiveButtonTextColor());
        buttonOtherMsisdn.setBackgroundDrawable(session.getNegativeButtonDrawable());
        buttonOtherMsisdn.setTextColor(session.getNegativeButtonTextColor());

        // With a stored masked number, the field cannot be edited by touch and the other-number
        // button appears; otherwise the field stays empty for typing and the button keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(session.getMaskedMsisdn())) {
            msisdnIsMasked = true;
            msisdn = session.getMaskedMsisdn();
            editTextMsisdn.setText(msisdn);
            editTextMsisdn.setFocusableInTouchMode(false);
            buttonOtherMsisdn.setVisibility(View.VISIBLE);
        }

        buttonOtherMsisdn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the masked setup so that the next send reads and validates the typed
                // text.
                editTextMsisdn.setText("");
                editTextMsisdn.setFocusableInTouchMode(true);
                buttonOtherMsisdn.setVisibility(View.GONE);
                msisdnIsMasked = false;
            }
        });

        buttonRememberMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean msisdnValid;

                // A masked number is not checked locally; only typed input goes through
                // isMsisdnValid.
                if (msisdnIsMasked) {
                    msisdn = session.getEncMsisdn();
                    msisdnValid = true;
                } else {
                    msisdn = editTextMsisdn.getText().toString();
                    msisdnValid = CommonFunctions.isMsisdnValid(msisdn);
                }

                if (msisdnValid) {
                    // The dialog is dismissed in both the response listener and the error
                    // listener, so each finished request closes it.
                    dialogLoader = CommonFunctions.LoadingPopup(getLifecycleActivity());

                    // A masked number is sent only in its encrypted form
                    encryptedMsisdn = null;
                    if (msisdnIsMasked) {
                        encryptedMsisdn = session.getEncMsisdn();
                        msisdn = null;
                    }

                    LoginSDKRequestHelper.postSendOTP(getLifecycleActivity(), msisdn, encryptedMsisdn,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    dialogLoader.dismiss();
                                    Gson gson = new GsonBuilder().create();
                                    String responseStr = response.toString();
                                    LogUtils.logD("<---response :postSendOTP" + responseStr + "<---");
                                    SendOTPResponse responseObj = gson.fromJson(responseStr, SendOTPResponse.class);
                                    // Code "0" means the password was sent, "200" goes to
                                    // onOtpNotSend, and any other code shows the server's message
                                    // in an error popup without notifying the host.
                                    if (responseObj.getCode().equalsIgnoreCase("0")) {

                                        // msisdn is null here exactly when the masked path ran, so
                                        // the host gets the session's masked number; otherwise it
                                        // gets the typed number as entered.
                                        if (TextUtils.isEmpty(msisdn)) {
                                            mCallback.onOtpSend(session.getMaskedMsisdn());
                                        } else {
                                            mCallback.onOtpSend(msisdn);
                                        }
                                    } else if (responseObj.getCode().equalsIgnoreCase("200")) {
                                        mCallback.onOtpNotSend();
                                    } else {
                                        CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, responseObj.getMessage(), getLifecycleActivity(), null);

                                    }
                                }
                            }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialogLoader.dismiss();
                            // Network or HTTP failures show a fixed failure string rather than a
                            // server message.
                            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.loginServiceOnFailure), getLifecycleActivity(), null);
                        }
                    });
                } else {
                    // Invalid typed input never reaches the server.
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.lsdkLoginCheckUsername), getLifecycleActivity(), null);
                }
            }
        });

        lsdkImageViewHeaderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header button delegates to the activity's back handling, so leaving this
                // screen is up to the host.
                getLifecycleActivity().onBackPressed();
            }
        });

        // Header colours and images come from the session theme.
        relativeLayoutHeader.setBackgroundColor(LoginSDKSession.getSession().getHeaderBackgroundColor());
        linearLayoutHeaderTextBg.setBackgroundColor(LoginSDKSession.getSession().getHeaderTextBackgroundColor());
        textViewHeader.setTextColor(LoginSDKSession.getSession().getHeaderTextColor());
        imageViewHeaderCenter.setImageResource(LoginSDKSession.getSession().getSysabexLogoDrawable());
        imageViewHeaderLeft.setImageResource(LoginSDKSession.getSession().getBackButtonDrawable());
    }

    /**
     * Takes no arguments; the number to show comes from LoginSDKSession in initViews.
     */
    public static SendOtpFragment newInstance() {
        return new SendOtpFragment();
    }
}
