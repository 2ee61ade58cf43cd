/*
 * Password entry step of the login flow. initViews looks up the views, fills their texts from
 * localized keys, reads the customer, account, region and channel values from the fragment
 * arguments and wires the click handlers. The login button checks the input locally, then builds a
 * PasswordLoginRequestDto and hands it to the presenter, which reports back by writing this
 * fragment's public fields such as the captcha image, the password field and showCaptcha. The
 * change-password and forgot-password links start their screens with request code 666, forwarding
 * the argument values. onDestroy lets the presenter cancel calls still pending.
 */
package app.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.changePassword.DGChangePasswordActivity;
import com.sysabex.dssgate.flow.resetPassword.DGResetPasswordActivity;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import base.BaseFragment2;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

public class PasswordLoginFragment extends BaseFragment2 implements PasswordLoginView{

    public TextInputLayout passwordWrapper;
    public TextInputLayout captchaWrapper;
    public DGEditText captchaInput;
    public DGEditText passwordInput;
    public ImageView captchaImage;
    /**
     * Set at the end of initViews and switched to true by the presenter when the server asks for a
     * captcha; it decides whether the captcha is checked and sent.
     */
    public Boolean showCaptcha;
    public RelativeLayout relativeLayoutCaptcha;
    public DGTextView loginTitle;
    public ImageView captchaRefreshButton;

    public DGButton loginButton;
    /**
     * Not assigned in this class: the PasswordLoginPresenterImpl constructor stores itself here,
     * and it must be in place before initViews because a captcha may be loaded at its end.
     */
    public PasswordLoginPresenter presenter;

    public LinearLayout changePasswordLayout;
    public LinearLayout forgotPasswordLayout;
    public DGTextView changePasswordView;
    public DGTextView forgotPasswordView;

    /**
     * Copied from the arguments in initViews and forwarded to the change and reset screens; each
     * may be null.
     */
    public String customerId, accountNumber, channelCode;
    public RegionCode regionCode;

    @Override
    public final String getScreenName() {
        return "Şifreyi girme ekranı";
    }

    @Override
    public final void initViews(View view) {
        // The casts assume dg_fragment_password_login holds these ids with these view types; a
        // mismatch throws ClassCastException here.
        captchaRefreshButton = (ImageView) view.findViewById(R.id.imageViewCaptchaRefresh);
        captchaImage = (ImageView) view.findViewById(R.id.imageViewCaptcha);
        loginTitle = (DGTextView) view.findViewById(R.id.textViewLoginTitle);
        passwordInput = (DGEditText) view.findViewById(R.id.editTextLoginPassword);
        relativeLayoutCaptcha = (RelativeLayout) view.findViewById(R.id.relativeLayoutCaptcha);
        captchaWrapper = (TextInputLayout) view.findViewById(R.id.textInputLayoutCaptcha);
        captchaInput = (DGEditText) view.findViewById(R.id.editTextCaptcha);
        forgotPasswordView = (DGTextView) view.findViewById(R.id.textViewForgetPassword);
        changePasswordView = (DGTextView) view.findViewById(R.id.textViewChangePassword);
        passwordWrapper = (TextInputLayout) view.findViewById(R.id.editTextLoginPasswordWrapper);
        loginButton = (DGButton) view.findViewById(R.id.buttonPasswordContinue);
        changePasswordLayout = (LinearLayout) view.findViewById(R.id.linearLayoutChangePasword);
        forgotPasswordLayout = (LinearLayout) view.findViewById(R.id.linearLayoutForgotPasword);
        captchaWrapper.setHint(BaseFragment2.localize("loginpage.captchatext.hint"));
        loginTitle.setText(BaseFragment2.localize("loginpage.login.button.title"));
        passwordWrapper.setHint(BaseFragment2.localize("loginpage.passwordtext.hint"));
        changePasswordView.setText(BaseFragment2.localize("loginpage.changepassword.button.title"));
        forgotPasswordView.setText(BaseFragment2.localize("loginpage.forgotpassword.button.title"));
        loginButton.setText(BaseFragment2.localize("loginpage.login.button.title"));
        // Key four holds the region, two the customer id, three the account number and five the
        // channel code; without arguments all four stay null.
        regionCode =  getArguments() != null ? (RegionCode) getArguments().get("bundle.key.item.four") : null;
        customerId = getArguments() != null ? getArguments().getString("bundle.key.item.two") : null;
        accountNumber= getArguments() != null ? getArguments().getString("bundle.key.item.three") : null;
        channelCode= getArguments() != null ? getArguments().getString("bundle.key.item.five") : null;

        // Each handler is wrapped in ClickTracker enter and exit calls, with exit in finally so it
        // runs even if the handler throws.
        changePasswordLayout.setOnClickListener(view1 -> {
            ClickTracker.onClickEnter(view1);
            try {
                Intent intent = new Intent(getContext(), DGChangePasswordActivity.class);
                // The change-password screen gets false under the plain key, then the same values
                // under the same keys this screen read them from.
                intent.putExtra("bundle.key.item", false);
                intent.putExtra("bundle.key.item.two", customerId);
                intent.putExtra("bundle.key.item.three", accountNumber);
                intent.putExtra("bundle.key.item.four", regionCode);
                intent.putExtra("bundle.key.item.five", channelCode);
                // Request code 666 is shared with the reset screen and the presenter's follow-up
                // screen.
                startActivityForResult(intent, 666);
            } finally {
                ClickTracker.onClickExit();
            }
        });

        forgotPasswordLayout.setOnClickListener(view1 -> {
            ClickTracker.onClickEnter(view1);
            try {
                Intent intent = new Intent(getContext(), DGResetPasswordActivity.class);
                // The reset flow uses its own key order: account number first, then channel, then
                // region (the default one when this screen was given none, as the reset screen reads it).
                intent.putExtra("bundle.key.item", accountNumber);
                intent.putExtra("bundle.key.item.two", channelCode);
                intent.putExtra("bundle.key.item.three", regionCode != null ? regionCode : DGManager.getInstance().getDefaultRegionCode());
                startActivityForResult(intent, 666);
            } finally {
                ClickTracker.onClickExit();
            }
        });

        captchaRefreshButton.setOnClickListener(view1 -> {
            ClickTracker.onClickEnter(view1);
            try {
                // Fetches a new captcha image; the presenter shows loading until the response
                // arrives.
                presenter.loadCaptcha();
            } finally {
                ClickTracker.onClickExit();
            }
        });

        loginButton.setOnClickListener(view1 -> {
            ClickTracker.onClickEnter(view1);
            try {
                // validateInput returns true when it found and showed an error, so the click ends
                // here without a request.
                if (validateInput(PasswordLoginFragment.this)) {
                    return;
                }
                PasswordLoginRequestDto request = new PasswordLoginRequestDto();
                request.setPassword(passwordInput.getText().toString());
                // The captcha text is only sent while the captcha row is active; otherwise the
                // request leaves it unset.
                if (showCaptcha) {
                    request.setCaptcha(captchaInput.getText().toString());
                }
                presenter.login(request);
            } finally {
                ClickTracker.onClickExit();
            }
        });

        // getBoolean yields false for a missing key, so the captcha row is hidden by default;
        // INVISIBLE keeps its space in the layout instead of collapsing it.
        if(getArguments() != null && getArguments().getBoolean("bundle.key.item")){
            showCaptcha = true;
            // Needs presenter to be set already, or this line throws a NullPointerException.
            presenter.loadCaptcha();
            relativeLayoutCaptcha.setVisibility(View.VISIBLE);
        }
        else {
            showCaptcha = false;
            relativeLayoutCaptcha.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true when the input is invalid, after showing one localized message. An empty
     * password is checked first, then a length under 6, then an empty captcha only while
     * showCaptcha is true. Example: "abc" fails with password.format.error and the captcha is not
     * checked; "abcdef" with the captcha on and an empty captcha fails with fields.are.empty.
     */
    public static boolean validateInput(PasswordLoginFragment instance) {
        String errorMessage = null;

        if (TextUtils.isEmpty(instance.passwordInput.getText())) {
            errorMessage = BaseFragment2.localize("fields.are.empty");
        } else if (instance.passwordInput.getText().length() < 6) {
            errorMessage = BaseFragment2.localize("password.format.error");
        }
        else if (instance.showCaptcha) {
            if (TextUtils.isEmpty(instance.captchaInput.getText())) {
                errorMessage = BaseFragment2.localize("fields.are.empty");
            }
        }

        if (errorMessage != null) {
            instance.showError(errorMessage);
            return true;
        }
        return false;
    }

    @Override
    public final void applyTheme(ThemeColors colors) {
        // Applies the theme colors to the title, both input wrappers, the two link texts and the
        // login button.
        colors.applyTitleColor(loginTitle);
        colors.styleInputLayout(passwordWrapper);
        colors.styleInputLayout(captchaWrapper);
        colors.applyDescriptionColor(changePasswordView);
        colors.applyDescriptionColor(forgotPasswordView);
        colors.stylePositiveButton(loginButton);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dg_fragment_password_login;
    }

    @Override
    public final void onDestroy() {
        // presenter is null when none was attached; destroy cancels any pending captcha or login
        // call before the fragment goes away.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
