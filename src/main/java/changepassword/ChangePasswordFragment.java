/*
 * Shows the change-password form, fills it from fragment arguments, checks the input and hands a
 * ChangePasswordRequestDto to the presenter. initViews binds every widget and then sets up the
 * optional region picker, the localized texts, the captcha-refresh and submit handlers, and an
 * optional info dialog. The presenter field is set from outside by ChangePasswordPresenterImpl and
 * must be in place before either handler runs. The captchaRequired flag is turned on by the
 * presenter and makes validateForm and the submit handler include the captcha. Region picks come
 * back through onActivityResult under request code 777, and onDestroy lets the presenter cancel
 * its calls.
 */
package changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import gate.support.ThemeColors;

import base.BaseFragment2;

import dialog.Dialog2;

import rum.webrequest.ClickTracker;

public class ChangePasswordFragment extends BaseFragment2 implements ChangePasswordView {
    public static final int defaultResult = 0;
    /**
     * Assigned by ChangePasswordPresenterImpl's constructor; onDestroy checks it for null, but the
     * click handlers assume it is set.
     */
    public ChangePasswordPresenter presenter;
    public DGTextView regionText;
    public TextInputLayout gsmLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout currentPasswordLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout passwordRepeatLayout;
    public DGEditText passwordRepeatEdit;
    public TextInputLayout captchaInputLayout;
    public DGTextView orText;
    public DGEditText emailEdit;
    public DGEditText gsmEdit;
    public DGEditText currentPasswordEdit;
    public DGEditText passwordEdit;
    public DGEditText captchaEdit;
    public DGTextView titleText;
    public DGButton submitButton;
    /**
     * Stays null when region display is off and no region argument or pick arrives; the request
     * then carries no region id.
     */
    public RegionCode selectedRegion;
    public ImageView captchaImage;
    public ImageView captchaRefresh;
    /**
     * The presenter sets this to true when a response asks for a captcha; it adds the captcha
     * check to validation and the captcha text to the request.
     */
    public boolean captchaRequired;
    public RelativeLayout captchaLayout;

    public ChangePasswordFragment() {
    }

    @Override
    public final String getScreenName() {
        // A literal, not looked up through localize like the other texts on this screen.
        return "Şifre değiştirme ekranı";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dg_fragment_changepassword;
    }

    /**
     * All findViewById calls come first because the region, argument and listener steps below read
     * these fields.
     */
    @Override
    public final void initViews(View view) {
        this.captchaImage = view.findViewById(R.id.imageViewCaptcha);
        this.captchaRefresh = view.findViewById(R.id.imageViewCaptchaRefresh);
        this.submitButton = view.findViewById(R.id.buttonBottom);
        this.titleText = view.findViewById(R.id.textViewTitle);
        this.orText = view.findViewById(R.id.textViewOr);
        this.regionText = view.findViewById(R.id.textViewGsmRegion);
        this.gsmLayout = view.findViewById(R.id.textInputLayoutGsmWrapper);
        this.emailLayout = view.findViewById(R.id.textInputLayoutEmailWrapper);
        this.currentPasswordLayout = view.findViewById(R.id.textInputLayoutCurrentPasswordWrapper);
        this.passwordLayout = view.findViewById(R.id.textInputLayoutPasswordWrapper);
        this.passwordRepeatLayout = view.findViewById(R.id.textInputLayoutPasswordRepeatWrapper);
        this.emailEdit = view.findViewById(R.id.editTextEmail);
        this.gsmEdit = view.findViewById(R.id.editTextGsm);
        this.currentPasswordEdit = view.findViewById(R.id.editTextCurrentPassword);
        this.passwordEdit = view.findViewById(R.id.editTextPassword);
        this.passwordRepeatEdit = view.findViewById(R.id.editTextPasswordRepeat);
        this.captchaLayout = view.findViewById(R.id.relativeLayoutCaptcha);
        this.captchaInputLayout = view.findViewById(R.id.textInputLayoutCaptcha);
        this.captchaEdit = view.findViewById(R.id.editTextCaptcha);
        // With region display on, the default region is preselected and shown, and tapping the
        // region text opens the region list with the current region's id.
        if (DGManager.getInstance().appConfig.isShowRegion()) {
            this.selectedRegion = DGManager.getInstance().getDefaultRegionCode();
            this.regionText.setVisibility(View.VISIBLE);
            this.regionText.setText(this.selectedRegion.getRegionCode());
            // Each click handler here brackets its work with ClickTracker enter and exit, with the
            // exit in finally so it runs even if the work throws.
            this.regionText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    ClickTracker.onClickEnter(v);
                    try {
                        // Request code 777 is the one onActivityResult matches to read the picked
                        // region back.
                        ChangePasswordFragment.this.startActivityForResult(DGRegionSelectActivity.createIntent(ChangePasswordFragment.this.getContext(), ChangePasswordFragment.this.selectedRegion.getId()), 777);
                    } finally {
                        ClickTracker.onClickExit();
                    }
                }
            });
        } else {
            this.regionText.setVisibility(View.GONE);
        }
        // Without arguments both values are empty strings; with arguments but no such key,
        // getString gives null, and TextUtils.isEmpty treats both cases alike below.
        String email = this.getArguments() != null ? this.getArguments().getString("bundle.key.item.three") : "";
        String gsm = this.getArguments() != null ? this.getArguments().getString("bundle.key.item.five") : "";
        // A region argument is read only when a phone number was passed, and it replaces the
        // default region chosen above.
        if (!TextUtils.isEmpty(gsm)) {
            RegionCode dto = this.getArguments() != null ? (RegionCode) this.getArguments().get("bundle.key.item.four") : null;
            if (dto != null) {
                this.selectedRegion = dto;
            }
            // With region display disabled and no region argument, selectedRegion stays null and
            // the hidden region text is left as it is.
            if (this.selectedRegion != null) {
                this.regionText.setText(this.selectedRegion.getRegionCode());
            }
            this.gsmEdit.setText(gsm);
        }
        if (!TextUtils.isEmpty(email)) {
            this.emailEdit.setText(email);
        }
        // All visible texts and hints come from localize lookups keyed by these strings.
        this.titleText.setText(localize("changepassword.title"));
        this.orText.setText(localize("changepassword.or.text"));
        this.submitButton.setText(localize("changepassword.buttontitle"));
        this.gsmLayout.setHint(localize("changepassword.gsm.hint"));
        this.emailLayout.setHint(localize("changepassword.email.hint"));
        this.currentPasswordLayout.setHint(localize("changepassword.currentpassword.hint"));
        this.passwordLayout.setHint(localize("changepassword.newpassword.hint"));
        this.passwordRepeatLayout.setHint(localize("changepassword.newrepeatpassword.hint"));
        this.captchaInputLayout.setHint(localize("changepassword.captcha.hint"));
        // Refreshing asks the presenter to fetch a new captcha image.
        this.captchaRefresh.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ClickTracker.onClickEnter(v);
                try {
                    ChangePasswordFragment.this.presenter.loadCaptcha();
                } finally {
                    ClickTracker.onClickExit();
                }
            }
        });
        // Submit validates first; on failure nothing is sent, and validateForm has already shown
        // any error message.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ClickTracker.onClickEnter(v);
                try {
                    if (ChangePasswordFragment.validateForm(ChangePasswordFragment.this)) {
                        ChangePasswordRequestDto requestDto = new ChangePasswordRequestDto();
                        // Phone and email are both sent as typed, so an empty field goes out as an
                        // empty string.
                        String currentGsm = ChangePasswordFragment.this.gsmEdit.getText().toString();
                        String currentEmail = ChangePasswordFragment.this.emailEdit.getText().toString();
                        String currentPassword = ChangePasswordFragment.this.currentPasswordEdit.getText().toString();
                        String newPassword = ChangePasswordFragment.this.passwordEdit.getText().toString();
                        requestDto.setMsisdn(currentGsm);
                        requestDto.setEmail(currentEmail);
                        if (ChangePasswordFragment.this.selectedRegion != null) {
                            requestDto.setRegionCodeId(ChangePasswordFragment.this.selectedRegion.getId());
                        }
                        boolean captchaRequired = ChangePasswordFragment.this.captchaRequired;
                        if (captchaRequired) {
                            requestDto.setCaptcha(ChangePasswordFragment.this.captchaEdit.getText().toString());
                        }
                        // The repeated password is used only for validation and is not sent.
                        requestDto.setOldPassword(currentPassword);
                        requestDto.setNewPassword(newPassword);
                        ChangePasswordFragment.this.presenter.submitChangePassword(requestDto);
                    }
                } finally {
                    ClickTracker.onClickExit();
                }
            }
        });
        // getBoolean returns false for a missing key, so the info dialog appears only when the
        // caller asked for it.
        boolean showDialog = this.getArguments() != null && this.getArguments().getBoolean("bundle.key.item");
        if (showDialog) {
            String description = localize("changepassword.dialog.description");
            Context context = this.getContext();
            String title = localize("popup.info.title");
            String button = localize("common.ok");
            int infoPopupImage = DGManager.getInstance().loadTheme(context).getInfoPopupImage();
            // The dialog is built only when a context exists, and no listener is attached to it.
            if (context != null) {
                Dialog2 dialog = new Dialog2(context);
                dialog.title = title;
                dialog.message = description;
                dialog.buttonText = button;
                dialog.imageRes = infoPopupImage;
                dialog.listener = null;
                dialog.show();
            }
        }
    }

    public static boolean validateForm(ChangePasswordFragment fragment) {
        if (fragment.captchaRequired && TextUtils.isEmpty(fragment.captchaEdit.getText().toString())) {
            return false;
        } else {
            String gsm = fragment.gsmEdit.getText().toString();
            String email = fragment.emailEdit.getText().toString();
            String currentPassword = fragment.currentPasswordEdit.getText().toString();
            String password = fragment.passwordEdit.getText().toString();
            String passwordRepeat = fragment.passwordRepeatEdit.getText().toString();
            // Either a phone number or an email is enough, but all three password fields are
            // required.
            if ((TextUtils.isEmpty(gsm) && TextUtils.isEmpty(email)) || TextUtils.isEmpty(currentPassword) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordRepeat)) {
                fragment.showError(localize("fields.are.empty"));
                return false;
            } else if (!password.equals(passwordRepeat)) {
                fragment.showError(localize("password.fields.are.not.same"));
                return false;
            } else if (!TextUtils.isEmpty(email) && !(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                fragment.showError(localize("email.is.not.valid"));
                return false;
            } else if (passwordRepeat.length() >= 6) {
                return true;
            } else {
                fragment.showError(localize("password.format.error"));
                return false;
            }
        }
    }

    @Override
    public final void applyTheme(ThemeColors theme) {
        theme.applyTitleColor(this.titleText);
        theme.applyDescriptionColor(this.orText);
        theme.styleInputLayout(this.gsmLayout);
        theme.styleInputLayout(this.emailLayout);
        theme.styleInputLayout(this.currentPasswordLayout);
        theme.styleInputLayout(this.passwordRepeatLayout);
        theme.styleInputLayout(this.passwordLayout);
        theme.stylePositiveButton(this.submitButton);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the region list is taken; a null region in the extras keeps
        // the previous text but still sets selectedRegion to null.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            this.selectedRegion = (RegionCode) data.getExtras().get("bundle.key.item");
            if (this.selectedRegion != null) {
                this.regionText.setText(this.selectedRegion.getRegionCode());
            }
        }
    }

    /**
     * The presenter cancels its pending calls before the fragment itself is torn down.
     */
    @Override
    public final void onDestroy() {
        if (this.presenter != null) {
            this.presenter.destroy();
        }
        super.onDestroy();
    }
}
