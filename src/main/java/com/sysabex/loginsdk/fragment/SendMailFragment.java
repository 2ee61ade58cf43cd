/*
 * Asks the user for an email address, emails it through the backend, then verifies it and reports
 * success to the hosting activity. The MSISDN passed to newInstance travels in the fragment
 * arguments and is shown in the description text. Clicking the button strips spaces, validates the
 * address and posts a send-email request. Only after the user confirms the resulting information
 * popup does verifyEmail post a verification request. A successful verification is passed to the
 * activity through VerifyEmailListener, which onAttach requires the activity to implement.
 */
package com.sysabex.loginsdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import com.sysabex.loginsdk.service.response.BaseResponse;
import com.sysabex.loginsdk.service.response.SendEmailResponse;
import com.sysabex.loginsdk.service.response.VerifyEmailResponse;

import org.json.JSONObject;

/**
 * This class is used to show user for mail service involvement identification
 */
public class SendMailFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the MSISDN and initViews reads it back.
     */
    private static final String KEY_MSISDN = "key.msisdn";
    private RelativeLayout relativeLayoutHeader;
    private LinearLayout linearLayoutHeaderTextBg;
    private ImageView imageViewHeaderLeft;
    private ImageView imageViewHeaderCenter;
    private LoginSDKFontTextView textViewHeader;
    private LoginSDKFontTextView textViewDescription;
    private LoginSDKFontEdittext editTextEmail;
    private LoginSdkButton buttonRememberMe;
    private Dialog dialogLoader;
    private String msisdn;
    /**
     * The hosting activity, cast in onAttach; called once verification succeeds.
     */
    private VerifyEmailListener mCallback;
    /**
     * Kept as a field so verifyEmail sends exactly the address that was validated and submitted in
     * the send step.
     */
    private String email;

    /**
     * Implemented by the hosting activity to be told that the email address was verified.
     */
    public interface VerifyEmailListener {
        void onEmailVerified();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_sdk_fragment_sendmail, container, false);
        initViews(view);
        return view;
    }

    /**
     * The fragment must be created here, because initViews reads the MSISDN from the arguments set
     * by this method.
     */
    public static SendMailFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        args.putString(KEY_MSISDN, msisdn);
        SendMailFragment fragment = new SendMailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View v) {
        LoginSDKSession session = LoginSDKSession.getSession();
        msisdn = getArguments().getString(KEY_MSISDN);

        relativeLayoutHeader = (RelativeLayout) v.findViewById(R.id.lsdkRelativeLayoutHeader);
        linearLayoutHeaderTextBg = (LinearLayout) v.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        imageViewHeaderLeft = (ImageView) v.findViewById(R.id.lsdkImageViewHeaderLeft);
        imageViewHeaderLeft.setImageResource(R.drawable.lsdk_icon_ustbar_close);
        imageViewHeaderCenter = (ImageView) v.findViewById(R.id.lsdkImageViewHeaderCenter);
        textViewHeader = (LoginSDKFontTextView) v.findViewById(R.id.lsdkTextViewHeader);
        textViewHeader.setText(getString(R.string.lsdk_send_mail_title));
        textViewDescription = (LoginSDKFontTextView) v.findViewById(R.id.textViewDescription);
        editTextEmail = (LoginSDKFontEdittext) v.findViewById(R.id.lsdkEditTextEmail);
        buttonRememberMe = (LoginSdkButton) v.findViewById(R.id.lsdkButtonRememberMe);
        buttonRememberMe.setBackgroundDrawable(session.getPositiveButtonDrawable());
        buttonRememberMe.setTextColor(session.getPositiveButtonTextColor());


        // The description starts with the MSISDN from the arguments, followed by a space and the
        // mail description text.
        textViewDescription.setText(msisdn + " " + getString(R.string.lsdk_mail_description));
        buttonRememberMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = editTextEmail.getText().toString();
                email = email.replaceAll(" ", "");
                if (CommonFunctions.isValidEmail(email)) {
                    // dialogLoader first holds the loading popup; both request callbacks dismiss
                    // it.
                    dialogLoader = CommonFunctions.LoadingPopup(getLifecycleActivity());
                    LoginSDKRequestHelper.postSendEmail(getLifecycleActivity(), email, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialogLoader.dismiss();
                            Gson gson = new GsonBuilder().create();
                            String jsonString = response.toString();
                            LogUtils.logD("<---response :postSendEmail" + jsonString + "<---");
                            SendEmailResponse sendEmailResponse = gson.fromJson(jsonString, SendEmailResponse.class);
                            // Only a response code of "0" counts as success; the comparison
                            // ignores case.
                            if (sendEmailResponse.getCode().equalsIgnoreCase("0")) {
                                // dialogLoader now refers to the information popup. Its button
                                // dismisses the popup and starts verification, so verification
                                // begins only after the user confirms.
                                dialogLoader = CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation, sendEmailResponse.getMessage(), getLifecycleActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogLoader.dismiss();
                                        verifyEmail();
                                    }
                                });
                            } else {
                                // The server's message is shown as an error and the user stays on
                                // this screen, free to edit the address and try again.
                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, sendEmailResponse.getMessage(), getLifecycleActivity(), null);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialogLoader.dismiss();
                            // A request failure shows a generic service-failure message instead of
                            // any server text.
                            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.loginServiceOnFailure), getLifecycleActivity(), null);

                        }
                    });
                } else {
                    // An invalid address shows an error popup, and no request is sent.
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.lsdk_mail_wrongmail_error), getLifecycleActivity(), null);
                }
            }
        });

        // SET STYLES
        relativeLayoutHeader.setBackgroundColor(session.getHeaderBackgroundColor());
        linearLayoutHeaderTextBg.setBackgroundColor(session.getHeaderTextBackgroundColor());
        textViewHeader.setTextColor(session.getHeaderTextColor());
        imageViewHeaderCenter.setImageResource(session.getSysabexLogoDrawable());
        // The session's back-button drawable is applied last, so it is the image the left header
        // icon ends up showing.
        imageViewHeaderLeft.setImageResource(session.getBackButtonDrawable());
    }

    /**
     * Posts the stored email together with the session app id. A code of "0" notifies the host
     * through mCallback; any other code shows the server message, and a request failure shows the
     * generic failure text.
     */
    private void verifyEmail() {
        dialogLoader = CommonFunctions.LoadingPopup(getLifecycleActivity());
        LoginSDKRequestHelper.postVerifyEmail(getLifecycleActivity(), email, LoginSDKSession.getSession().getAppId(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dialogLoader.dismiss();
                Gson gson = new GsonBuilder().create();
                String jsonString = response.toString();
                LogUtils.logD("<---response :postVerifyEmail" + jsonString + "<---");
                // The response is parsed as VerifyEmailResponse but read only through the
                // BaseResponse code and message.
                BaseResponse baseResponse = gson.fromJson(jsonString, VerifyEmailResponse.class);
                if (baseResponse.getCode().equalsIgnoreCase("0"))
                    mCallback.onEmailVerified();

                else
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, baseResponse.getMessage(), getLifecycleActivity(), null);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogLoader.dismiss();
                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError, getString(R.string.loginServiceOnFailure), getLifecycleActivity(), null);

            }
        });

    }

    /**
     * Attaching to an activity that does not implement VerifyEmailListener throws a
     * ClassCastException whose message includes the activity's description.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (VerifyEmailListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SendOTPListener");
        }
    }
}
