/*
 * Shows the final choice in the light-login flow: whether the user wants to be remembered, after
 * login has already succeeded. It styles its views from the shared LoginSDKSession, then waits for
 * one of two buttons. "No" records the time of the user's first refusal in SharedPreferences and
 * returns the session auth token. "Yes" asks the backend for a remember-me token and returns it;
 * if that request fails, it returns the auth token instead. Every exit path sets RESULT_OK with
 * status "0" on the host activity and finishes it, so the caller always receives a successful
 * login result.
 */
package com.sysabex.loginsdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.helper.LoginSDKRequestHelper;
import com.sysabex.loginsdk.pojo.LoginSDKSession;
import com.sysabex.loginsdk.service.response.RequestRememberMeTokenResponse;

import java.util.Date;

import org.json.JSONObject;

public class RememberMeFragment extends BaseFragment {

    /**
     * Opened only inside the "No" click handler, not when the fragment is created.
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor sharedEditor;

    private RelativeLayout relativeLayoutHeaderLogin;
    private LinearLayout linearLayoutRememberMe;
    private ImageView imageViewHeaderLeft;

    private View view;
    private Activity mActivity;
    /**
     * Both objects are shared by every exit path: each path writes status, message, authToken and
     * loginType into the same bundle, then copies it into the intent before setResult.
     */
    private Bundle bundle = new Bundle();
    private Intent intent = new Intent();

    private LinearLayout linearLayoutBaseRememberMe;
    private ImageView imageViewRememberMeLogo;

    private LoginSDKFontTextView textViewHeaderRememberMe;

    private LoginSDKFontTextView rememberMeInformationText;
    private LoginSDKFontTextView rememberMeYesButton;
    private LoginSDKFontTextView rememberMeNoButton;

    /**
     * Needs the view field already inflated, and needs mActivity set by onAttach before any button
     * is clicked, because the handlers call getSharedPreferences, setResult and finish on it.
     */
    private void initViews() {

        linearLayoutBaseRememberMe = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        linearLayoutBaseRememberMe.setBackgroundColor(LoginSDKSession.getSession().getPageBackgroundColor());

        relativeLayoutHeaderLogin = (RelativeLayout) view.findViewById(R.id.lsdkRelativeLayoutHeader);
        relativeLayoutHeaderLogin.setBackgroundColor(LoginSDKSession.getSession().getHeaderBackgroundColor());

        linearLayoutRememberMe = (LinearLayout) view.findViewById(R.id.lsdkLinearLayoutHeaderTextBg);
        linearLayoutRememberMe.setBackgroundColor(LoginSDKSession.getSession().getHeaderTextBackgroundColor());

        textViewHeaderRememberMe = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
        // A header title stored in the session takes priority; the default remember-me header
        // string is used only when the session value is null.
        if (LoginSDKSession.getSession().getHeaderTitle() != null)
            textViewHeaderRememberMe.setText(LoginSDKSession.getSession().getHeaderTitle());
        else
            textViewHeaderRememberMe.setText(getString(R.string.lsdkRememberMeHeader));
        textViewHeaderRememberMe.setTextColor(LoginSDKSession.getSession().getHeaderTextColor());

        rememberMeInformationText = (LoginSDKFontTextView) view.findViewById(R.id.rememberMeInformationText);
        String rememberMeInfoPart1 = getString(R.string.rememberMeInfoPart1);
        String rememberMeInfoPart2 = getString(R.string.rememberMeInfoPart2);
        // The message is built as part1 + masked MSISDN + part2, with single spaces between them.
        rememberMeInformationText.setText(rememberMeInfoPart1 + " " + LoginSDKSession.getSession().getMaskedMsisdn() + " " + rememberMeInfoPart2);
        rememberMeInformationText.setTextColor(LoginSDKSession.getSession().getPageTextColor());

        rememberMeYesButton = (LoginSDKFontTextView) view.findViewById(R.id.rememberMeYesButton);
        rememberMeYesButton.setBackgroundDrawable(LoginSDKSession.getSession().getPositiveButtonDrawable());
        rememberMeYesButton.setTextColor(LoginSDKSession.getSession().getPositiveButtonTextColor());

        rememberMeNoButton = (LoginSDKFontTextView) view.findViewById(R.id.rememberMeNoButton);
        rememberMeNoButton.setBackgroundDrawable(LoginSDKSession.getSession().getNegativeButtonDrawable());
        rememberMeNoButton.setTextColor(LoginSDKSession.getSession().getNegativeButtonTextColor());

        imageViewRememberMeLogo = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderCenter);
        imageViewRememberMeLogo.setImageResource(LoginSDKSession.getSession().getSysabexLogoDrawable());

        imageViewHeaderLeft = (ImageView) view.findViewById(R.id.lsdkImageViewHeaderLeft);
        // The header's left icon is hidden, so the two buttons are the only actions offered on
        // this screen.
        imageViewHeaderLeft.setVisibility(View.GONE);

        rememberMeNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPref = mActivity.getSharedPreferences("LLRememberMeInformation",
                        Context.MODE_PRIVATE);
                // getLong returns the default 0 when the key is absent, so the time is written
                // only on the first refusal. Later refusals keep the earliest timestamp.
                if (sharedPref.getLong("lastLLRejectTime", 0) == 0) {
                    sharedEditor = sharedPref.edit();
                    // Current time in milliseconds since the epoch.
                    long LLRejectTime = new Date().getTime();
                    sharedEditor.putLong("lastLLRejectTime", LLRejectTime);
                    // commit writes synchronously, so the value is stored before the activity
                    // finishes just below.
                    sharedEditor.commit();
                }
                // Declining still ends the login as a success, using the session's normal auth
                // token and loginType "3glogin".
                bundle.putString("status", "0");
                bundle.putString("message", "LightLogin without rememberMe Success");
                String authToken = LoginSDKSession.getSession().getAuthToken();
                bundle.putString("authToken", authToken);
                bundle.putString("loginType", "3glogin");
                intent.putExtras(bundle);
                Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe AuthToken received");
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });

        rememberMeYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current auth token to request a remember-me token. The activity stays
                // open until one of the two callbacks below finishes it.
                LoginSDKRequestHelper.postRequestRememberMeToken(mActivity.getApplicationContext(), LoginSDKSession.getSession().getAuthToken(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new GsonBuilder().create();
                        String jsonString = response.toString();
                        RequestRememberMeTokenResponse createOTPResponse = gson.fromJson(jsonString, RequestRememberMeTokenResponse.class);
                        // The code defaults to "0", so a missing or empty code counts as success.
                        // For example, code "" leaves error as "0" and takes the token branch,
                        // while code "5" takes the fallback branch.
                        String error = "0";
                        if (!TextUtils.isEmpty(createOTPResponse.getCode()))
                            error = createOTPResponse.getCode();
                        LoginSDKSession session = LoginSDKSession.getSession();

                        if ("0".equals(error)) {
                            //Get rememberMeToken
                            String rememberMeToken = createOTPResponse.getRememberMeToken();
                            bundle.putString("status", "0");
                            bundle.putString("message", "LightLogin with rememberMe Success");
                            // The returned remember-me token replaces the auth token as the
                            // result's authToken.
                            bundle.putString("authToken", rememberMeToken);

                            try {
                                // loginType is "3glogin" when the session holds no backend
                                // remember-me token, and "rememberMeLogin" when it does. If the
                                // check throws, the catch also picks "rememberMeLogin".
                                if (TextUtils.isEmpty(session.getRememberMeTokenFromBackend())) {
                                    bundle.putString("loginType", "3glogin");
                                } else {
                                    bundle.putString("loginType", "rememberMeLogin");
                                }
                            } catch (Exception e) {
                                bundle.putString("loginType", "rememberMeLogin");
                            }
                            intent.putExtras(bundle);
                            Log.i("LoginSDKMainActivity ", "LightLogin with rememberMe AuthToken received");
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                        } else {
                            // A non-zero code returns the same result as pressing "No", but no
                            // refusal time is recorded.
                            bundle.putString("status", "0");
                            bundle.putString("message", "LightLogin without rememberMe Success");
                            String authToken = session.getAuthToken();
                            bundle.putString("authToken", authToken);
                            bundle.putString("loginType", "3glogin");
                            intent.putExtras(bundle);
                            Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe AuthToken received");
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server failure is treated the same way: the login still
                        // succeeds with the plain auth token.
                        System.out.println(error);
                        bundle.putString("status", "0");
                        bundle.putString("message", "LightLogin without rememberMe Success");
                        String authToken = LoginSDKSession.getSession().getAuthToken();
                        bundle.putString("authToken", authToken);
                        bundle.putString("loginType", "3glogin");
                        intent.putExtras(bundle);
                        Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe AuthToken received");
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * Takes no arguments; everything the screen shows comes from LoginSDKSession.
     */
    public static RememberMeFragment newInstance() {
        return new RememberMeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as a field so the click handlers and callbacks can reach the host activity.
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in the field before initViews runs, because
        // initViews looks up every view through that field.
        view = inflater.inflate(R.layout.login_sdk_remember_me_fragment, null);
        initViews();
        return view;
    }
}
