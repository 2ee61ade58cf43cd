/*
 * Collects a four-digit one-time password in four single-character boxes, verifies it with the
 * server, and reports success to the host through VerifyOTPListener. The number passed to
 * newInstance is stored in the arguments, shown on screen, and returned to the host once
 * verification answers with code "0". A three-minute CountDownTimer starts when the view is built;
 * when it finishes, the digit boxes are hidden and a resend button is shown. Resending posts the
 * send-OTP request again, using the session's encrypted number when the held number is masked, and
 * on success brings the boxes back and restarts the timer. Each change to the fourth box triggers
 * verifyOtp, which sends only when all four boxes are filled.
 */
package com.sysabex.loginsdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sysabex.loginsdk.helper.FocusToViewTextWatcher;
import com.sysabex.loginsdk.helper.LogUtils;
import com.sysabex.loginsdk.helper.LoginSDKFontEdittext;
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.helper.LoginSdkButton;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.SendOTPResponse;
import com.sysabex.loginsdk.service.response.VerifyOTPResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class VerifyOtpFragment extends BaseFragment {
    private String msisdn;
    private LoginSDKFontTextView textViewMsisdn, textViewDescription, textViewTimer, textViewHeader;
    private LoginSDKFontEdittext editTextOtp1, editTextOtp2, editTextOtp3, editTextOtp4;
    private LoginSdkButton buttonReSend;
    private ImageView imageViewHeaderLeft, imageViewHeaderCenter;
    private RelativeLayout relativeLayoutHeader;
    private LinearLayout linearLayoutHeaderTextBg;
    /**
     * 180000 ms, that is three minutes, counted down in steps of TIMER_INTERVAL.
     */
    private final long TIMER_LENGTH = 3 * 60 * 1000;
    /**
     * One tick per second, so the timer text updates about 180 times over a full run.
     */
    private final long TIMER_INTERVAL = 1000;
    /**
     * Replaced by a new timer on each startTimer call.
     */
    private CountDownTimer countDownTimer;
    private Dialog dialogLoader;
    private VerifyOTPListener mCallback;
    private LoginSDKSession session;
    private LinearLayout linearLayoutEditTexts;
    /**
     * Arguments key that newInstance writes and initViews reads.
     */
    private static final String KEY_MSISDN = "key.msisdn";

    public interface VerifyOTPListener {
        void onOTPVerified(String msisdn);
    }

    public VerifyOtpFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement VerifyOTPListener, or attach fails with a
            // ClassCastException.
            mCallback = (VerifyOTPListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SendOTPListener");
        }
    }

    /**
     * Treats mls as a Date and prints its minute and second fields with the pattern mm:ss.
     */
    private String getFormattedTimeForTimer(long mls) {
        return new SimpleDateFormat("mm:ss").format(new Date(mls));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_sdk_fragment_verifyotp, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Requires the arguments bundle set by newInstance; a fragment built through the bare
        // constructor has no arguments here.
        msisdn = getArguments().getString(KEY_MSISDN);
        session = LoginSDKSession.getSession();
        relativeLayoutHeader = (RelativeLayout) view.findViewById(R.id.lsdkRelativeLayoutHeader);
        buttonReSend = (LoginSdkButton) view.findViewById(R.id.lsdkButtonReSend);
        linearLayoutEditTexts = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutEditTexts);
        linearLayoutHeaderTextBg = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        imageViewHeaderLeft = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        // The back icon set here is replaced near the end of initViews by the session's
        // back-button drawable.
        imageViewHeaderLeft.setImageResource(R.drawable.lsdk_icon_ustbar_back);
        imageViewHeaderCenter = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderCenter);
        textViewHeader = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
        textViewHeader.setText(getString(R.string.lsdk_send_otp_title));
        textViewMsisdn = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewMsisdn);
        textViewMsisdn.setText(msisdn);
        textViewDescription = (LoginSDKFontTextView) view.findViewById(R.id.lsdkDescription);
        textViewTimer = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewTimer);
        editTextOtp1 = (LoginSDKFontEdittext) view.findViewById(R.id.lsdkEditTextOtp1);
        // Focus starts on the first box so typing begins with digit one.
        editTextOtp1.requestFocus();
        editTextOtp2 = (LoginSDKFontEdittext) view.findViewById(R.id.lsdkEditTextOtp2);
        editTextOtp3 = (LoginSDKFontEdittext) view.findViewById(R.id.lsdkEditTextOtp3);
        editTextOtp4 = (LoginSDKFontEdittext) view.findViewById(R.id.lsdkEditTextOtp4);
        // Each box hands the next box and a length of 1 to FocusToViewTextWatcher, chaining box 1
        // to 2, 2 to 3 and 3 to 4; the fourth box has no successor and triggers verification
        // instead.
        editTextOtp1.addTextChangedListener(new FocusToViewTextWatcher(editTextOtp2, 1));
        editTextOtp2.addTextChangedListener(new FocusToViewTextWatcher(editTextOtp3, 1));
        editTextOtp3.addTextChangedListener(new FocusToViewTextWatcher(editTextOtp4, 1));
        editTextOtp4.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Runs on every edit of the last box, including deletions; verifyOtp ignores the
                // call unless all four boxes hold text.
                verifyOtp();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        buttonReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loading dialog is dismissed by both listeners below.
                dialogLoader = CommonFunctions.LoadingPopup(getLifecycleActivity());

                // Decided from the form of the held number, since this fragment keeps no masked
                // flag of its own; a masked number means the session's encrypted number is sent in
                // its place.
                boolean useEncryptedMsisdn = CommonFunctions.isMsisdnMasked(msisdn);
                String encryptedMsisdn = null;
                String msisdnToSend = msisdn;

                // A masked number is sent only in its encrypted form
                if (useEncryptedMsisdn) {
                    encryptedMsisdn = session.getEncMsisdn();
                    msisdnToSend = null;
                }

                LoginSDKRequestHelper.postSendOTP(getLifecycleActivity(), msisdnToSend, encryptedMsisdn,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                dialogLoader.dismiss();
                                Gson gson = new GsonBuilder().create();
                                String responseStr = response.toString();
                                LogUtils.logD("<---response :postSendOTP" + responseStr + "<---");
                                SendOTPResponse responseObj = gson.fromJson(responseStr, SendOTPResponse.class);
                                // On success the boxes return, the resend button hides and a fresh
                                // three-minute countdown starts; any other code, including "200",
                                // shows the server's message instead.
                                if (responseObj.getCode().equalsIgnoreCase("0")) {
                                    linearLayoutEditTexts.setVisibility(View.VISIBLE);
                                    buttonReSend.setVisibility(View.GONE);
                                    startTimer();
                                } else {
                                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, responseObj.getMessage(), getLifecycleActivity(), null);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogLoader.dismiss();
                        // Transport failures show a fixed failure string and leave the resend
                        // button visible for another try.
                        CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.loginServiceOnFailure), getLifecycleActivity(), null);
                    }
                });

            }
        });

        relativeLayoutHeader.setBackgroundColor(LoginSDKSession.getSession().getHeaderBackgroundColor());
        linearLayoutHeaderTextBg.setBackgroundColor(LoginSDKSession.getSession().getHeaderTextBackgroundColor());
        textViewHeader.setTextColor(LoginSDKSession.getSession().getHeaderTextColor());
        imageViewHeaderCenter.setImageResource(LoginSDKSession.getSession().getSysabexLogoDrawable());
        imageViewHeaderLeft.setImageResource(LoginSDKSession.getSession().getBackButtonDrawable());
        // The first countdown starts as soon as the view is built, before any resend.
        startTimer();
    }

    /**
     * Stores the number in the arguments so that initViews can read it back with KEY_MSISDN.
     */
    public static VerifyOtpFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        args.putString(KEY_MSISDN, msisdn);
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds and starts a new CountDownTimer on each call. onTick shows the remaining time.
     * onFinish shows zero, hides the digit boxes and reveals resend, so after expiry a new code
     * must be requested before entry resumes.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(TIMER_LENGTH, TIMER_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                textViewTimer.setText(getFormattedTimeForTimer(millisUntilFinished));
            }

            public void onFinish() {
                textViewTimer.setText(getFormattedTimeForTimer(0));
                linearLayoutEditTexts.setVisibility(View.GONE);
                buttonReSend.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Joins the four boxes in order, so boxes holding 1, 2, 3 and 4 give "1234", then posts the
     * result; nothing is sent if any box is empty.
     */
    private void verifyOtp() {
        StringBuilder otp = new StringBuilder();
        String digit1 = editTextOtp1.getText().toString();
        String digit2 = editTextOtp2.getText().toString();
        String digit3 = editTextOtp3.getText().toString();
        String digit4 = editTextOtp4.getText().toString();
        if (!TextUtils.isEmpty(digit1) && !TextUtils.isEmpty(digit2)
                && !TextUtils.isEmpty(digit3) && !TextUtils.isEmpty(digit4)) {
            otp.append(digit1).append(digit2).append(digit3).append(digit4);
            dialogLoader = CommonFunctions.LoadingPopup(getLifecycleActivity());
            LoginSDKRequestHelper.postVerifyOTP(getLifecycleActivity(), otp.toString(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialogLoader.dismiss();
                            Gson gson = new GsonBuilder().create();
                            String responseStr = response.toString();
                            LogUtils.logD("<---response :postVerifyOTP" + responseStr + "<---");
                            VerifyOTPResponse responseObj = gson.fromJson(responseStr, VerifyOTPResponse.class);
                            // Code "0" hands the host the same number this fragment was given,
                            // which may be the masked form; other codes show the server's message
                            // and leave the boxes as they are.
                            if (responseObj.getCode().equalsIgnoreCase("0")) {
                                mCallback.onOTPVerified(msisdn);
                            } else {
                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, responseObj.getMessage(), getLifecycleActivity(), null);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    dialogLoader.dismiss();
                    // Network failures show a fixed failure string instead of a server message.
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.loginServiceOnFailure), getLifecycleActivity(), null);
                }
            });
        }
    }
}
