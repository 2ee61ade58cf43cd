/*
 * Builds and runs a change-password screen. onAttach keeps the host activity, and onCreateView
 * inflates the layout and hands off to initViews, which themes every view from LoginSDKSession,
 * decides whether the number field and captcha row are shown, and wires the submit button. A
 * submit checks the new password locally, posts through LoginSDKRequestHelper.postChangePassword
 * and reacts to the returned code. The session is shared state here: its error code is cleared on
 * open and on success, and codes 4 or 5 set the captcha flag and swap in a fresh instance of this
 * fragment so the captcha appears.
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

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.activity.LoginSDKMainActivity;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LoginSDKFontEdittext;
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.BaseResponse;
import com.sysabex.loginsdk.service.response.ChangePasswordResponse;

import org.json.JSONObject;

/**
 * This class used to change the password
 *
 */
public class ChangePasswordFragment extends BaseFragment {

    /**
     * Set in onAttach and used as the context for popups, captcha loads and requests, including
     * inside the asynchronous response callbacks.
     */
    private Activity mActivity;
    /**
     * Root of the inflated layout; initViews looks up every child through it, so it must be
     * assigned before initViews runs.
     */
    private View view;
    private LinearLayout linearLayoutBaseChangePassword;

    private RelativeLayout relativeLayoutHeaderLogin;
    private LinearLayout linearLayoutNormalLogin;
    private LoginSDKFontTextView textViewHeaderLogin;
    private LinearLayout linearChangePasswordCaptcha;
    private ImageView imageViewChangePassLogo;
    private ImageView imageViewChangePassBack;
    private LoginSDKFontEdittext editTextChangePassMsisdn, editTextChangePassOld, editTextChangePassNew, editTextChangePassNewRe, editTextChangePasswordCaptcha;
    private ImageView imageviewChangePasswordCaptcha, imageviewChangePasswordCaptchaRefresh;
    private LoginSDKFontTextView buttonChangePassword;
    /**
     * Reassigned on each submit that sends a request and dismissed by whichever listener, success
     * or error, answers that request.
     */
    private Dialog dialogLoader;
    /**
     * Stays empty unless a remember-me token exists and the session error code is not "1". Submit
     * uses it to decide whether a blank number field is acceptable.
     */
    String encMsisdn = "";

    /**
     * Initialize the views
     */
    private void initViews() {

        // Every view below is tinted from the session singleton, so the host app's styling applies
        // without changing the layout resource.
        linearLayoutBaseChangePassword = (LinearLayout) view.findViewById(R.id.linearLayoutBaseChangePassword);
        linearLayoutBaseChangePassword.setBackgroundColor(LoginSDKSession.getSession().getPageBackgroundColor());

        relativeLayoutHeaderLogin = (RelativeLayout) view.findViewById(R.id.lsdkRelativeLayoutHeader);
        relativeLayoutHeaderLogin.setBackgroundColor(LoginSDKSession.getSession().getHeaderBackgroundColor());

        linearLayoutNormalLogin = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        linearLayoutNormalLogin.setBackgroundColor(LoginSDKSession.getSession().getHeaderTextBackgroundColor());

        textViewHeaderLogin = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
        // An empty or null session title falls back to the built-in change-password header string.
        if (!TextUtils.isEmpty(LoginSDKSession.getSession().getHeaderTitle()))
            textViewHeaderLogin.setText(LoginSDKSession.getSession().getHeaderTitle());
        else
            textViewHeaderLogin.setText(getString(R.string.lsdkchangePasswordHeader));
        textViewHeaderLogin.setTextColor(LoginSDKSession.getSession().getHeaderTextColor());

        linearChangePasswordCaptcha = (LinearLayout) view.findViewById(R.id.linearChangePasswordCaptcha);

        imageViewChangePassLogo = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderCenter);
        imageViewChangePassLogo.setImageResource(LoginSDKSession.getSession().getSysabexLogoDrawable());

        imageviewChangePasswordCaptcha = (ImageView) view.findViewById(R.id.imageviewChangePasswordCaptcha);

        // Boolean.TRUE.equals treats a null flag as false, so the captcha row stays as the layout
        // defines it unless the flag was explicitly set.
        if (Boolean.TRUE.equals(LoginSDKSession.getSession().getShowCaptchaChangePass())) {
            linearChangePasswordCaptcha.setVisibility(View.VISIBLE);

            // Fetches a captcha image straight into the ImageView when the screen opens. The
            // refresh button below repeats the same call to get a new one.
            LoginSDKRequestHelper.getCaptcha(mActivity, imageviewChangePasswordCaptcha);

            // The refresh view is looked up and given a listener only inside this branch, so the
            // field stays null when captcha is off.
            imageviewChangePasswordCaptchaRefresh = (ImageView) view.findViewById(R.id.imageviewChangePasswordCaptchaRefresh);

            imageviewChangePasswordCaptchaRefresh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    LoginSDKRequestHelper.getCaptcha(mActivity, imageviewChangePasswordCaptcha);
                }
            });
        }

        // The left header image acts as a back arrow and hands off to the host activity's back
        // handling.
        imageViewChangePassBack = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        imageViewChangePassBack.setImageResource(LoginSDKSession.getSession().getBackButtonDrawable());
        imageViewChangePassBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getLifecycleActivity().onBackPressed();
            }
        });

        editTextChangePassMsisdn = (LoginSDKFontEdittext) view.findViewById(R.id.editTextChangePassMsisdn);
        editTextChangePassMsisdn.setBackgroundDrawable(LoginSDKSession.getSession().getInputBackgroundColorDrawable());
        editTextChangePassMsisdn.setHintTextColor(LoginSDKSession.getSession().getHintTextColor());

        // With a remember-me token and error code "1", the field is shown prefilled with the
        // masked number and encMsisdn stays empty. With the token and any other code, encMsisdn is
        // taken from the session, and the field is shown blank only if that value is empty.
        // Without a token the field is always shown.
        if (null != LoginSDKSession.getSession().getRememberMeTokenFromBackend()) {
            if ("1".equals(LoginSDKSession.getSession().getErrorCode())) {
                // error code = 1 then show input box with masked number value
                editTextChangePassMsisdn.setVisibility(View.VISIBLE);
                // Because encMsisdn is left empty here, a submit from this state goes through the
                // first request branch and sends the field text, which is the masked number unless
                // the user edits it.
                editTextChangePassMsisdn.setText(LoginSDKSession.getSession().getMaskedMsisdn());
            } else {

                encMsisdn = LoginSDKSession.getSession().getEncMsisdn();

                if (TextUtils.isEmpty(encMsisdn)) {
                    // error code = Other then show input box with blank value
                    editTextChangePassMsisdn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            editTextChangePassMsisdn.setVisibility(View.VISIBLE);
        }

        // Cleared once read, so the login screen that back returns to does not show the
        // password-expired popup again.
        LoginSDKSession.getSession().setErrorCode(null);

        editTextChangePassNewRe = (LoginSDKFontEdittext) view.findViewById(R.id.editTextChangePassNewRe);
        editTextChangePassNewRe.setBackgroundDrawable(LoginSDKSession.getSession().getInputBackgroundColorDrawable());
        editTextChangePassNewRe.setHintTextColor(LoginSDKSession.getSession().getHintTextColor());

        editTextChangePassNew = (LoginSDKFontEdittext) view.findViewById(R.id.editTextChangePassNew);
        editTextChangePassNew.setBackgroundDrawable(LoginSDKSession.getSession().getInputBackgroundColorDrawable());
        editTextChangePassNew.setHintTextColor(LoginSDKSession.getSession().getHintTextColor());

        editTextChangePassOld = (LoginSDKFontEdittext) view.findViewById(R.id.editTextChangePassOld);
        editTextChangePassOld.setBackgroundDrawable(LoginSDKSession.getSession().getInputBackgroundColorDrawable());
        editTextChangePassOld.setHintTextColor(LoginSDKSession.getSession().getHintTextColor());

        // The captcha text is read and sent on every submit, whether or not the captcha row is
        // visible.
        editTextChangePasswordCaptcha = (LoginSDKFontEdittext) view.findViewById(R.id.editTextChangePasswordCaptcha);
        editTextChangePasswordCaptcha.setBackgroundDrawable(LoginSDKSession.getSession().getInputBackgroundColorDrawable());
        editTextChangePasswordCaptcha.setHintTextColor(LoginSDKSession.getSession().getHintTextColor());

        buttonChangePassword = (LoginSDKFontTextView) view.findViewById(R.id.buttonChangePassword);
        buttonChangePassword.setBackgroundDrawable(LoginSDKSession.getSession().getPositiveButtonDrawable());
        buttonChangePassword.setTextColor(LoginSDKSession.getSession().getPositiveButtonTextColor());

        buttonChangePassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The new password must be at least 6 characters. For example, "abc12" has length
                // 5 and only shows the information popup, with no request made.
                if (editTextChangePassNew.getText().toString().length() < 6) {
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation, getString(R.string.changePassword_newPassword), mActivity, null);
                } else if (!editTextChangePassNewRe.getText().toString().equals(editTextChangePassNew.getText().toString())) {
                    CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation, getString(R.string.changePassword_passwordMatch), mActivity, null);
                } else {

                    // Read fresh on each click, so edits to the field after the screen opens are
                    // picked up.
                    final String mob_number = editTextChangePassMsisdn.getText().toString();

                    if (!(TextUtils.isEmpty(mob_number))) {


                        // mob_number is non-empty inside this branch, so this condition passes
                        // only when encMsisdn is empty. The typed number is then the one sent.
                        if ((TextUtils.isEmpty(encMsisdn) && !TextUtils.isEmpty(mob_number)) || (TextUtils.isEmpty(mob_number) && TextUtils.isEmpty(encMsisdn))) {

                            // The loading popup is shown before the request starts and is
                            // dismissed as the first step of both listeners.
                            dialogLoader = CommonFunctions.LoadingPopup(mActivity);

                            LoginSDKRequestHelper.postChangePassword(mActivity, mob_number, editTextChangePassOld.getText().toString(),
                                    editTextChangePassNew.getText().toString(), editTextChangePasswordCaptcha.getText().toString(), new Response.Listener<JSONObject>() {

                                        @Override
                                        public void onResponse(JSONObject responseObj) {
                                            dialogLoader.dismiss();
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            Gson gson = gsonBuilder.create();
                                            // The JSON object is re-serialised and parsed with
                                            // Gson into ChangePasswordResponse, then read through
                                            // the BaseResponse code and message getters.
                                            BaseResponse response = gson.fromJson(responseObj.toString(), ChangePasswordResponse.class);

                                            // A missing or empty code becomes "104". That value
                                            // matches neither "0" nor "4"/"5", so it falls into
                                            // the generic error branch and shows the server
                                            // message.
                                            String status = "104";

                                            if (!TextUtils.isEmpty(response.getCode()))
                                                status = response.getCode();

                                            if ("0".equals(status)) {
                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypePositive,
                                                        mActivity.getString(R.string.changePassword_Success), mActivity, null);
                                                // On success the session error code is cleared
                                                // again, in case something set it while this screen
                                                // was open.
                                                LoginSDKSession.getSession().setErrorCode(null);
                                            } else if ("4".equals(status) || "5".equals(status)) {
                                                // error code = 4, 5 invalid captcha entered, display catcha and continue
                                                LoginSDKSession.getSession().setShowCaptchaChangePass(true);

                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                                                        mActivity.getString(R.string.changePassInvalidCaptcha), mActivity, null);

                                                // The cast assumes the host is LoginSDKMainActivity.
                                                // Any other host makes this line throw a
                                                // ClassCastException.
                                                FragmentTransaction fragmentTransaction = ((LoginSDKMainActivity) mActivity).getSupportFragmentManager().beginTransaction();
                                                // The fresh instance runs initViews again, and now
                                                // sees the captcha flag set to true, so it shows the
                                                // captcha row and loads an image. Everything typed
                                                // is lost. Because the error code was already
                                                // cleared on open, a user who arrived with code "1"
                                                // now takes the encMsisdn path, and the number field
                                                // loses its masked prefill.
                                                fragmentTransaction.replace(R.id.container, ChangePasswordFragment.newInstance());
                                                // commitAllowingStateLoss lets the swap go ahead
                                                // even if the activity state was already saved when
                                                // the response arrived, at the cost of the
                                                // transaction not being restored.
                                                fragmentTransaction.commitAllowingStateLoss();

                                            } else {
                                                // fixEncoding is applied to the server message
                                                // before it is shown as an error popup.
                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                        CommonFunctions.fixEncoding(response.getMessage()), mActivity, null);

                                            }
                                        }
                                    }, new Response.ErrorListener() {

                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // On a network or HTTP failure the loader is
                                            // dismissed and the user is told that the change
                                            // failed.
                                            dialogLoader.dismiss();
                                            // The Volley error is only printed to standard output.
                                            // The user sees a fixed failure string rather than the
                                            // error details.
                                            System.out.println(error);
                                            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                    mActivity.getString(R.string.changePassServiceOnFailure), mActivity, null);
                                        }
                                    });
                        }
                    } else {

                        // A blank number field is accepted only when a stored encMsisdn exists.
                        // Otherwise the user gets the invalid-username popup and no request is
                        // sent.
                        if (TextUtils.isEmpty(encMsisdn)) {
                            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                                    getString(R.string.changePassInvalidUserName), mActivity, null);
                        } else {
                            dialogLoader = CommonFunctions.LoadingPopup(mActivity);
                            // This request mirrors the one above, except that mob_number is the
                            // empty string here. Its response handling follows the same code
                            // table.
                            LoginSDKRequestHelper.postChangePassword(mActivity, mob_number, editTextChangePassOld.getText().toString(),
                                    editTextChangePassNew.getText().toString(), editTextChangePasswordCaptcha.getText().toString(), new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject responseObj) {
                                            dialogLoader.dismiss();
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            Gson gson = gsonBuilder.create();
                                            BaseResponse response = gson.fromJson(responseObj.toString(), ChangePasswordResponse.class);

                                            String status = "104";

                                            if (!TextUtils.isEmpty(response.getCode()))
                                                status = response.getCode();

                                            if ("0".equals(status)) {
                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypePositive,
                                                        mActivity.getString(R.string.changePassword_Success), mActivity, null);
                                                LoginSDKSession.getSession().setErrorCode(null);
                                            } else if ("4".equals(status) || "5".equals(status)) {
                                                // error code = 4, 5 invalid captcha entered, display catcha and continue
                                                LoginSDKSession.getSession().setShowCaptchaChangePass(true);

                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeInformation,
                                                        mActivity.getString(R.string.changePassInvalidCaptcha), mActivity, null);

                                                FragmentTransaction fragmentTransaction = ((LoginSDKMainActivity) mActivity).getSupportFragmentManager().beginTransaction();
                                                fragmentTransaction.replace(R.id.container, ChangePasswordFragment.newInstance());
                                                fragmentTransaction.commitAllowingStateLoss();

                                            } else {
                                                CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                        CommonFunctions.fixEncoding(response.getMessage()), mActivity, null);

                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            dialogLoader.dismiss();
                                            System.out.println(error);
                                            CommonFunctions.showPopupOneButton(CommonFunctions.popupTypeError,
                                                    mActivity.getString(R.string.changePassServiceOnFailure), mActivity, null);
                                        }
                                    });
                        }
                    }
                }
            }
        });

    }

    /**
     * @return ChangePasswordFragment instance
     */
    public static ChangePasswordFragment newInstance() {
        // No arguments bundle is attached; all configuration comes from LoginSDKSession when the
        // view is built.
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept for later use by callbacks that may run after this method returns.
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent; the returned view becomes this fragment's
        // content once onCreateView returns it.
        view = inflater.inflate(R.layout.login_sdk_change_password_fragment, null);

        // initViews runs here, after view is set, so the session values it reads and the captcha
        // request it may start happen each time the view is created.
        initViews();

        return view;

    }

}
