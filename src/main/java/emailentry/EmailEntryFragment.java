package emailentry;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import base.BaseFragment2;
import gate.support.GateUtils;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

/**
 * Asks for the email address to log in with (prefilled from the device account when allowed);
 * a valid address goes to the presenter.
 */
public class EmailEntryFragment extends BaseFragment2 {

    public EmailEntryPresenter presenter;

    public DGTextView titleView;
    public TextInputLayout emailLayout;
    public DGEditText emailField;
    public DGButton continueButton;

    @Override
    public String getScreenName() {
        return "E-posta girme ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_emailentry;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        emailLayout = view.findViewById(R.id.textInputLayoutEmailWrapper);
        emailField = view.findViewById(R.id.editTextEmail);
        continueButton = view.findViewById(R.id.buttonBottom);

        titleView.setText(localize("emailentry.title"));
        emailLayout.setHint(localize("loginpage.emailtext.hint"));
        continueButton.setText(localize("loginpage.submit.button.title"));
        String deviceEmail = GateUtils.getUserEmail(getContext());
        if (!TextUtils.isEmpty(deviceEmail)) {
            emailField.setText(deviceEmail);
        }

        continueButton.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                String email = emailField.getText() == null ? "" : emailField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    showError(localize("fields.are.empty"));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showError(localize("email.is.not.valid"));
                } else {
                    GetLoginTypeRequestDto requestDto = new GetLoginTypeRequestDto();
                    requestDto.setEmail(email);
                    presenter.submit(requestDto);
                }
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(titleView);
        themeColors.styleInputLayout(emailLayout);
        themeColors.stylePositiveButton(continueButton);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
