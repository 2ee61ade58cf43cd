/*
 * Builds and runs the login screen. onCreateView inflates the layout, and initViews styles every
 * view from the shared LoginSDKSession and wires the sign-in, exit, captcha, remember-me,
 * forgot-password, change-password and take-password actions. Sign-in checks the number and
 * password locally, posts them through LoginSDKRequestHelper and parses the JSON reply with Gson.
 * On success a token and login type go back through LoginSDKMainActivity.returnResult. On failure
 * the code, message and captcha flag are written into the session, and a fresh LoginFragment reads
 * that code in its own initViews to show the matching popup.
 */
package com.sysabex.loginsdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.activity.LoginSDKMainActivity;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LoginSDKFontCheckBox;
import com.sysabex.loginsdk.helper.LoginSDKFontEdittext;
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.pojo.AppConfigProperties;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.BaseResponse;
import com.sysabex.loginsdk.service.response.ServiceLoginResponse;
import com.sysabex.loginsdk.service.response.TakePasswordResponse;

import org.json.JSONObject;

/**
 * Each failed sign-in replaces this fragment with a new instance, so these fields last for only
 * one attempt. Anything that must carry over, such as the error code or the captcha flag, is kept
 * in LoginSDKSession instead.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Host activity, set in onAttach. Every request, popup, fragment transaction and result goes
     * through it, so it must be set before any listener fires.
     */
    private LoginSDKMainActivity mActivity;

    private LinearLayout linearLoginPasswordCaptcha;
    private ImageView imageviewloginPasswordCaptcha;
    private ImageView imageviewloginPasswordCaptchaRefresh;
    /**
     * Kept in a field so the click listener of the password-expired popup can dismiss the dialog
     * it belongs to. It is assigned only when the session error code is "1".
     */
    private Dialog infoPopup;
    /**
     * Copied from the session in initViews. Whether it is non-empty decides if the take-password
     * button is offered, and it is the value the take-password request posts.
     */
    private String encMsisdn;
    private LinearLayout linearLayoutBaseLogin;
    private LoginSDKFontTextView buttonNormalLoginSignIn, checkBoxHint, buttonFreeText, buttonNormalLoginForgotUser;
    private RelativeLayout relativeLayoutHeaderLogin;
    private LinearLayout linearLayoutNormalLogin;
    private ImageView imageViewNormalLogin, imageViewLoginExit;
    private LoginSDKFontTextView textViewHeaderLogin;
    private LoginSDKFontEdittext msisdn, editTextCaptcha, password;
    private LoginSDKFontCheckBox checkBox;
    /**
     * Loading popup shown while the service-login request runs. The success and error callbacks
     * both dismiss it before doing anything else.
     */
    private Dialog dialogLoader;

    /**
     * Root view from onCreateView. initViews resolves every widget through it, so it must be
     * inflated first.
     */
    private View view;

    /**
     * Takes no arguments; all configuration is read from LoginSDKSession when the view is built.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    /**
     * Casts the host to LoginSDKMainActivity, so attaching this fragment to any other activity
     * type throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (LoginSDKMainActivity) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and returned as it is. The assignment must come before
        // initViews because initViews reads the view field.
        view = inflater.inflate(R.layout.login_sdk_fragment_main, null);
        initViews();
        return view;
    }

    /**
     * Hides the first argument and makes the second one start a take-password request. At both
     * call sites the first argument is the forgot-password button, so that button disappears
     * whenever take-password is offered.
     */
    private void changePasswordButton(final LoginSDKFontTextView buttonChangePassword,
            final LoginSDKFontTextView buttonTakePassword) {
        buttonChangePassword.setVisibility(View.GONE);
        buttonTakePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The request is asynchronous. The listeners below run later and use v, the tapped
                // button, to lock it once the reply reports success.
                LoginSDKRequestHelper.postTakePassword(mActivity, encMsisdn,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(final JSONObject response) {
                                Gson gson = new GsonBuilder().create();
                                // The reply is parsed as TakePasswordResponse, but only the code
                                // inherited from BaseResponse is read.
                                BaseResponse responseWS = gson.fromJson(response.toString(),
                                        TakePasswordResponse.class);
                                // A missing or empty code becomes "104", which is not "0", so a
                                // reply without a code counts as a failure. For example,
                                // {"code":""} ends in the failure popup.
                                String code =
                                        !TextUtils.isEmpty(responseWS.getCode()) ? responseWS.getCode() : "104";
                                // Only "0" counts as success. The button is then made unclickable,
                                // disabled and recoloured with lsdk_black_trans so it can't be
                                // tapped again on this screen, and the success popup follows.
                                if ("0".equals(code))
                                {
                                    v.setClickable(false);
                                    v.setEnabled(false);
                                    ((LoginSDKFontTextView) v).setTextColor(mActivity.getResources().getColor(
                                            R.color.lsdk_black_trans));
                                    CommonFunctions.showPopupOneButton(
                                            CommonFunctions.popupTypeInformation,
                                            mActivity.getString(R.string.changePassServiceOnSuccess), mActivity, null);
                                } else
                                {
                                    CommonFunctions.showPopupOneButton(
                                            CommonFunctions.popupTypeError,
                                            mActivity.getString(R.string.changePassServiceOnFailure), mActivity, null);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(final VolleyError error) {
                                System.out.println(error);
                                // Transport errors end in the same failure popup as a non-zero
                                // code. The button stays enabled, so the user can try again.
                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                        mActivity.getString(R.string.changePassServiceOnFailure), mActivity, null);

                            }
                        });
            }
        });

    }

    /**
     * Builds the whole screen in one pass from LoginSDKSession: first colours, drawables and
     * texts, then the popup for any error code left by the previous attempt, then every click
     * listener. It runs once per created view, so a retry reaches it again only through a new
     * LoginFragment instance.
     */
    private void initViews() {

        linearLayoutBaseLogin = (LinearLayout) view.findViewById(R.id.linearLayoutBaseLogin);
        // The listeners below capture this same session reference and read it when they fire, so
        // they see values changed after the screen was built.
        final LoginSDKSession session = LoginSDKSession.getSession();

        linearLayoutBaseLogin.setBackgroundColor(session.getPageBackgroundColor());
        relativeLayoutHeaderLogin = (RelativeLayout) view.findViewById(R.id.lsdkRelativeLayoutHeader);
        relativeLayoutHeaderLogin.setBackgroundColor(session.getHeaderBackgroundColor());
        linearLayoutNormalLogin = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        linearLayoutNormalLogin.setBackgroundColor(session.getHeaderTextBackgroundColor());
        textViewHeaderLogin = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
        // A null header title falls back to the lsdkloginHeader string, while an empty title is
        // shown as empty.
        textViewHeaderLogin.setText(session.getHeaderTitle() == null ? getString(R.string.lsdkloginHeader)
                : session.getHeaderTitle());
        textViewHeaderLogin.setTextColor(session.getHeaderTextColor());
        buttonFreeText = (LoginSDKFontTextView) view.findViewById(R.id.buttonFreeText);

        String freeText = session.getFreeText();
        // The free-text button appears only when the session text is non-empty. Tapping it ends
        // the flow through returnResult with the "freeTextButtonClicked" message and no token.
        if (!TextUtils.isEmpty(freeText))
        {
            buttonFreeText.setTextColor(session.getNegativeButtonTextColor());
            buttonFreeText.setBackgroundDrawable(session.getNegativeButtonDrawable());
            buttonFreeText.setText(freeText);

            buttonFreeText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    mActivity.returnResult(true, "freeTextButtonClicked");
                }
            });
        } else
        {
            buttonFreeText.setVisibility(View.GONE);
        }

        buttonNormalLoginSignIn = (LoginSDKFontTextView) view.findViewById(R.id.buttonNormalLoginSignIn);
        buttonNormalLoginSignIn.setTextColor(session.getPositiveButtonTextColor());
        buttonNormalLoginSignIn.setBackgroundDrawable(session.getPositiveButtonDrawable());
        msisdn = (LoginSDKFontEdittext) view.findViewById(R.id.editTextNormalLoginMsisdn);
        msisdn.setHintTextColor(session.getHintTextColor());
        msisdn.setBackgroundDrawable(session.getInputBackgroundColorDrawable());

        // The code was stored by a failed sign-in on the previous screen. "1" shows the
        // password-expired popup, "2" invalid credentials, "4" captcha required and "5" invalid
        // captcha. Any other value, null included, shows no popup.
        String errorCode = session.getErrorCode();
        if ("1".equals(errorCode)) {
            // Only this popup has a listener. Its button puts ChangePasswordFragment on the back
            // stack and dismisses the dialog through infoPopup, which holds the return value of
            // showPopupOneButton.
            infoPopup = CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                    getString(R.string.loginPasswordExpired), mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            final FragmentTransaction transaction = mActivity.getSupportFragmentManager()
                                    .beginTransaction();
                            transaction.replace(R.id.container, ChangePasswordFragment.newInstance());
                            transaction.addToBackStack(null);
                            transaction.commit();
                            infoPopup.dismiss();
                        }

                    });
        } else if ("2".equals(errorCode)) {
            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                    getString(R.string.loginInvalidCredentials), mActivity, null);
        } else if ("4".equals(errorCode)) {
            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                    getString(R.string.loginCaptchaRequired), mActivity, null);
        } else if ("5".equals(errorCode)) {
            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                    getString(R.string.loginInvalidCaptcha), mActivity, null);
        }

        // Touch focus is enabled here and turned off again below only when a masked number is
        // shown.
        msisdn.setFocusableInTouchMode(true);

        // A non-empty masked number fills the field read-only and reveals the forgot-user button.
        // With no masked number the field stays editable and that button keeps its layout
        // visibility.
        final String maskedMsisdn = session.getMaskedMsisdn();
        if (!TextUtils.isEmpty(maskedMsisdn)) {
            msisdn.setText(maskedMsisdn);
            msisdn.setFocusableInTouchMode(false);
            buttonNormalLoginForgotUser = (LoginSDKFontTextView) view
                    .findViewById(R.id.buttonNormalLoginForgotUser);
            buttonNormalLoginForgotUser.setTextColor(session.getNegativeButtonTextColor());
            buttonNormalLoginForgotUser.setBackgroundDrawable(session.getNegativeButtonDrawable());
            buttonNormalLoginForgotUser.setVisibility(View.VISIBLE);
            buttonNormalLoginForgotUser.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Deletes the stored account parameters and app-specific session data, then
                    // replaces this screen with a new LoginFragment. The replacement is not added
                    // to the back stack, so back does not return to the masked screen.
                    CommonFunctions.deleteAccountParams();
                    session.clearAppSpecificData();
                    FragmentTransaction transaction = mActivity.getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.container, LoginFragment.newInstance());
                    transaction.commit();

                }

            });

        } else {
            msisdn.setFocusableInTouchMode(true);
        }

        password = (LoginSDKFontEdittext) view.findViewById(R.id.editTextNormalLoginPassword);
        password.setBackgroundDrawable(session.getInputBackgroundColorDrawable());
        password.setHintTextColor(session.getHintTextColor());
        password.setFocusableInTouchMode(true);

        // The captcha field is always read and sent with the sign-in request, even when the
        // captcha row is not shown.
        editTextCaptcha = (LoginSDKFontEdittext) view.findViewById(R.id.editTextCaptcha);
        editTextCaptcha.setBackgroundDrawable(session.getInputBackgroundColorDrawable());
        editTextCaptcha.setHintTextColor(session.getHintTextColor());

        // Remember Me
        checkBox = (LoginSDKFontCheckBox) view.findViewById(R.id.checkBoxNormalLoginRememberMe);
        checkBox.setTextColor(session.getPageTextColor());
        // The starting check state and drawable come from the remembered flag, and null counts as
        // unchecked. The listener is attached only after setChecked, so this first setting doesn't
        // trigger it and the drawable has to be set here directly.
        final Boolean rememberStatus = session.getIsRememberMeChecked();

        if (Boolean.TRUE.equals(rememberStatus)) {
            checkBox.setChecked(true);
            checkBox.setButtonDrawable(getResources().getDrawable(session.getCheckedCheckBoxButtonDrawable()));

        } else {
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(getResources().getDrawable(session.getUncheckedCheckBoxButtonDrawable()));
        }
        // Keeps the button drawable in step with the check state: each toggle swaps between the
        // session's checked and unchecked drawables.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    checkBox.setButtonDrawable(getResources().getDrawable(
                            session.getCheckedCheckBoxButtonDrawable()));
                } else {
                    checkBox.setButtonDrawable(getResources().getDrawable(
                            session.getUncheckedCheckBoxButtonDrawable()));
                }
            }
        });

        checkBoxHint = (LoginSDKFontTextView) view.findViewById(R.id.checkBoxNormalLoginRememberMeHint);
        // Properties may be null. The label then falls back to the default string, and the hint
        // popup shows empty text.
        final AppConfigProperties properties = session.getProperties();

        final String rememberMeText = properties != null ? properties.getLoginPageRememberMeText()
                : getString(R.string.loginpage_remeberme_hint_default);

        final String rememberMeHint = properties != null ? properties.getLoginPageRememberMeHint() : "";
        checkBoxHint.setText(rememberMeText);
        checkBoxHint.setTextColor(session.getPageTextColor());
        // Tapping the label only shows the hint in a popup. It doesn't toggle the checkbox, which
        // has its own view.
        checkBoxHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation, rememberMeHint,
                        mActivity, null);
            }
        });

        imageViewNormalLogin = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderCenter);
        // Both header images take drawable resource ids from the session.
        imageViewNormalLogin.setImageResource(session.getSysabexLogoDrawable());

        imageViewLoginExit = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        imageViewLoginExit.setImageResource(session.getExitButtonDrawable());

        // Exit finishes the activity with RESULT_OK although no login took place. Only the status
        // "0" and message extras mark the result as an exit.
        imageViewLoginExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent login = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("status", "0");
                bundle.putString("message", "Service Login Exited");
                login.putExtras(bundle);
                mActivity.setResult(Activity.RESULT_OK, login);
                mActivity.finish();
            }
        });

        linearLoginPasswordCaptcha = (LinearLayout) view.findViewById(R.id.linearLloginPasswordCaptcha);
        imageviewloginPasswordCaptcha = (ImageView) view.findViewById(R.id.imageviewloginPasswordCaptcha);

        // The captcha row is shown only when the session flag is true, which a failed sign-in sets
        // from the server reply. getCaptcha loads an image into the ImageView while the screen is
        // built. When the flag is false or null, no captcha request is made and the row keeps its
        // layout visibility.
        if (Boolean.TRUE.equals(session.getShowCaptcha()))
        {
            linearLoginPasswordCaptcha.setVisibility(View.VISIBLE);
            LoginSDKRequestHelper.getCaptcha(mActivity, imageviewloginPasswordCaptcha);

            imageviewloginPasswordCaptchaRefresh = (ImageView) view
                    .findViewById(R.id.imageviewloginPasswordCaptchaRefresh);
            imageviewloginPasswordCaptchaRefresh.setImageResource(session.getCaptchaButtonDrawable());
            imageviewloginPasswordCaptchaRefresh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Each tap requests a new image into the same ImageView, and the typed captcha
                    // text is left as it is.
                    LoginSDKRequestHelper.getCaptcha(mActivity, imageviewloginPasswordCaptcha);

                }
            });
        }

        buttonNormalLoginSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The checks run in order and stop at the first failure: the number must be 10 or
                // 11 characters, then the password at least 6. Characters are counted, not digits.
                // An 11-character entry such as "01234567890" passes and is cut to its last ten,
                // "1234567890", while a 12-character one is rejected.
                final String msisdnText = msisdn.getText().toString();
                if (TextUtils.isEmpty(msisdnText) || !(msisdnText.length() >= 10 && msisdnText.length() <= 11))
                {
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                            getString(R.string.lsdkLoginCheckUsername), mActivity, null);
                } else if (TextUtils.isEmpty(password.getText().toString())
                        || password.getText().toString().length() < 6)
                {
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                            getString(R.string.lsdkLoginCheckPass), mActivity, null);
                } else
                {
                    // keep only the last 10 digits of the number
                    final String subMsisdn = (msisdnText.length() > 10) ? msisdnText.substring(
                            (msisdnText.length() - 10),
                            msisdnText.length()) : msisdnText;
                    // The loader is shown only after both checks pass, right before the request,
                    // so a rejected entry never opens it.
                    dialogLoader = CommonFunctions.LoadingPopup(mActivity);
                    // The application context goes to the request, while mActivity stays the
                    // target for popups and results. The remember-me state and the captcha text
                    // are sent with the number and password.
                    LoginSDKRequestHelper.postServiceLogin(mActivity.getApplicationContext(),
                            session.getAppId(), subMsisdn, password.getText().toString(),
                            checkBox.isChecked(), editTextCaptcha.getText().toString(),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(final JSONObject response) {
                                    dialogLoader.dismiss();
                                    final Gson gson = new GsonBuilder().create();
                                    final ServiceLoginResponse responseWS = gson.fromJson(
                                            response.toString(),
                                            ServiceLoginResponse.class);

                                    // The session id is taken from a reply only while none is
                                    // stored. Once set, later replies don't overwrite it.
                                    if (session.getSessionId() == null)
                                    {
                                        session.setSessionId(responseWS.getSessionId());
                                    }

                                    // As with take-password, a missing code becomes "104" and is
                                    // handled as a failure, and a missing message becomes empty.
                                    String code =
                                            !TextUtils.isEmpty(responseWS.getCode()) ? responseWS
                                                    .getCode() : "104";
                                    final String message = !TextUtils
                                            .isEmpty(responseWS.getMessage()) ? responseWS.getMessage() : "";

                                    // Success resets the stored error code and captcha flag, so a
                                    // LoginFragment built later shows no stale popup or captcha
                                    // row.
                                    if ("0".equals(code))
                                    {
                                        session.setErrorCode(null);
                                        session.setShowCaptcha(false);

                                        // With remember-me checked, the remember-me token is
                                        // returned. An empty or null backend remember-me token in
                                        // the session gives TcellLoginTypeServiceLogin; any other
                                        // value gives TcellLoginTypeRememberMe. Any exception
                                        // inside the try ends in a call with the remember-me type.
                                        if (checkBox.isChecked())
                                        {
                                            final String authToken = responseWS.getRememberMeToken();

                                            try
                                            {
                                                if (TextUtils.isEmpty(session.getRememberMeTokenFromBackend()))
                                                {
                                                    mActivity
                                                            .returnResult(
                                                                    true,
                                                                    "ServiceLogin Success Success",
                                                                    authToken,
                                                                    LoginSdk.LoginType.TcellLoginTypeServiceLogin);
                                                } else
                                                {
                                                    mActivity.returnResult(
                                                            true,
                                                            "LightLogin without rememberMe Success",
                                                            authToken,
                                                            LoginSdk.LoginType.TcellLoginTypeRememberMe);
                                                }
                                            } catch (Exception e)
                                            {
                                                mActivity.returnResult(
                                                        true,
                                                        "LightLogin without rememberMe Success",
                                                        authToken,
                                                        LoginSdk.LoginType.TcellLoginTypeRememberMe);
                                            }
                                            Log.i("LoginSDKMainActivity ",
                                                    "ServiceLogin Success");

                                        } else
                                        {
                                            // Without remember-me, the plain auth token is
                                            // returned with the service-login type.
                                            mActivity.returnResult(true, "ServiceLogin Success Success",
                                                    responseWS.getAuthToken(),
                                                    LoginSdk.LoginType.TcellLoginTypeServiceLogin);
                                            Log.i("LoginSDKMainActivity ",
                                                    "ServiceLogin Success");
                                        }

                                    } else
                                    {
                                        // A failure records the server's captcha flag, message and
                                        // code in the session. This fragment is then replaced by a
                                        // new one, whose initViews shows the popup for that code
                                        // and the captcha row if the server asked for it.
                                        session.setShowCaptcha(responseWS.isShowCaptcha());
                                        session.setErrorMessage(message);
                                        session.setErrorCode(code);
                                        final FragmentTransaction transaction = mActivity
                                                .getSupportFragmentManager()
                                                .beginTransaction();
                                        transaction.replace(R.id.container, LoginFragment.newInstance());
                                        // commitAllowingStateLoss lets the swap go through even if
                                        // the activity saved its state before the reply arrived,
                                        // where commit would throw IllegalStateException.
                                        transaction.commitAllowingStateLoss();

                                    }

                                }

                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(final VolleyError error) {
                                    // A transport error only shows a popup. The session is left
                                    // unchanged and the user stays on this screen to retry.
                                    dialogLoader.dismiss();
                                    System.out.println(error);
                                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                            mActivity.getString(R.string.changePassServiceOnFailure),
                                            mActivity, null);

                                }
                            });
                }

            }

        });

        // normal login view
        final LoginSDKFontTextView buttonForgotPassword = (LoginSDKFontTextView) view
                .findViewById(R.id.buttonForgotPassword);
        buttonForgotPassword.setTextColor(session.getPageTextColor());

        final LoginSDKFontTextView buttonChangePassword = (LoginSDKFontTextView) view
                .findViewById(R.id.buttonChangePassword);
        buttonChangePassword.setTextColor(session.getPageTextColor());

        final LoginSDKFontTextView buttonTakePassword = (LoginSDKFontTextView) view
                .findViewById(R.id.buttonTakePassword);
        buttonTakePassword.setTextColor(session.getPageTextColor());

        // Both branches below act alike. A non-empty encrypted number offers take-password and
        // hides the forgot-password button; a null or empty one hides the take-password button.
        encMsisdn = session.getEncMsisdn();

        if (session.getRememberMeTokenFromBackend() != null) {
            if (encMsisdn != null && encMsisdn.length() !=0)
                changePasswordButton(buttonForgotPassword, buttonTakePassword);
            else
                buttonTakePassword.setVisibility(View.GONE);
        } else {
            if (encMsisdn != null&& encMsisdn.length() !=0)
                changePasswordButton(buttonForgotPassword, buttonTakePassword);
            else
                buttonTakePassword.setVisibility(View.GONE);
        }

        // FORGOT PASSWORD BUTTON Section STARTS
        buttonForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When the flag is true, a full-screen dialog offers two SMS choices and a close
                // button. Otherwise the SMS composer opens straight away with the same body and
                // number as the dialog's first button. Null counts as false.
                final Boolean showNonSysabexInfo = session.getShowNonSysabexInfo();
                if (Boolean.TRUE.equals(showNonSysabexInfo)) {
                    final Dialog dialog = new Dialog(mActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.login_sdk_forgot_password_modal);
                    // The match-parent size and the transparent background set below leave the
                    // dialog layout to draw the whole screen.
                    dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

                    LoginSDKFontTextView forgotPasswordNormalButton;
                    // One variable is reused to style the three buttons in turn: the first two get
                    // the positive style and the third the negative one.
                    forgotPasswordNormalButton = (LoginSDKFontTextView) dialog.findViewById(R.id.button1);
                    forgotPasswordNormalButton.setBackgroundDrawable(session.getPositiveButtonDrawable());
                    forgotPasswordNormalButton.setTextColor(session.getPositiveButtonTextColor());
                    forgotPasswordNormalButton = (LoginSDKFontTextView) dialog.findViewById(R.id.button2);
                    forgotPasswordNormalButton.setBackgroundDrawable(session.getPositiveButtonDrawable());
                    forgotPasswordNormalButton.setTextColor(session.getPositiveButtonTextColor());
                    forgotPasswordNormalButton = (LoginSDKFontTextView) dialog.findViewById(R.id.button3);
                    forgotPasswordNormalButton.setBackgroundDrawable(session.getNegativeButtonDrawable());
                    forgotPasswordNormalButton.setTextColor(session.getNegativeButtonTextColor());

                    // do below to make alert dialog background
                    // transparent
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();

                    // Click listener for alert buttons starts

                    // if button is clicked, open sms app for
                    // Sysabex.
                    ((LoginSDKFontTextView) dialog.findViewById(R.id.button1))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // SENDTO with an smsto: URI only opens a composer filled with
                                    // the number and body. Nothing is sent until the user confirms
                                    // in that app.
                                    final Intent sendIntent = new Intent("android.intent.action.SENDTO");
                                    final String smsBody = "SIFRE";
                                    final String smsTo = "2222";
                                    sendIntent.setData(Uri.parse("smsto:" + Uri.encode(smsTo)));
                                    sendIntent.putExtra("sms_body", smsBody);
                                    // startActivity throws if no app can handle SENDTO. The user
                                    // is then told so, and the dialog is dismissed either way.
                                    try {
                                        startActivity(sendIntent);
                                    } catch (final ActivityNotFoundException e) {
                                        CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                getString(R.string.serviceOnFailure), mActivity, null);
                                    }
                                    dialog.dismiss();
                                }
                            });

                    // if button is clicked, open sms app.
                    ((LoginSDKFontTextView) dialog.findViewById(R.id.button2))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // Same as the first button, but with a different recipient
                                    // number.
                                    final Intent sendIntent = new Intent("android.intent.action.SENDTO");
                                    final String smsBody = "SIFRE";
                                    final String smsTo = "5550001234";
                                    sendIntent.setData(Uri.parse("smsto:" + Uri.encode(smsTo)));
                                    sendIntent.putExtra("sms_body", smsBody);
                                    try {
                                        startActivity(sendIntent);
                                    } catch (final ActivityNotFoundException e) {
                                        CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                getString(R.string.serviceOnFailure), mActivity, null);
                                    }
                                    dialog.dismiss();
                                }
                            });

                    // if button is clicked, close the custom dialog
                    ((LoginSDKFontTextView) dialog.findViewById(R.id.button3))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // Only closes the dialog; the login screen stays as it was.
                                    dialog.dismiss();
                                }
                            });
                } else // Forgot password for Sysabex Users STARTS
                {
                    // Same intent as the dialog's first button, launched directly without showing
                    // the dialog.
                    final Intent sendIntent = new Intent("android.intent.action.SENDTO");
                    final String smsBody = "SIFRE";
                    final String smsTo = "2222";
                    sendIntent.setData(Uri.parse("smsto:" + Uri.encode(smsTo)));
                    sendIntent.putExtra("sms_body", smsBody);
                    // A device without an SMS app can't send it: the user is told so.
                    try {
                        startActivity(sendIntent);
                    } catch (final ActivityNotFoundException e) {
                        CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                getString(R.string.serviceOnFailure), mActivity, null);
                    }
                } // Forgot password for Sysabex Users ENDS
            }
        });
        // FORGOT PASSWORD BUTTON Section ENDS

        // CHANGE PASSWORD BUTTON Section STARTS
        buttonChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The change-password screen goes on the back stack, so back returns to this login
                // screen.
                final FragmentTransaction transaction = mActivity.getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.container, ChangePasswordFragment.newInstance());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

    }

}
