package updateemail;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import base.BaseFragment2;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

/**
 * Shows the registered e-mail ("bundle.key.item", may be null) and asks for the new one; a valid
 * address goes to the presenter.
 */
public class UpdateEmailFragment extends BaseFragment2 {

    public UpdateEmailPresenter presenter;

    public DGTextView titleView;
    public DGTextView descriptionView;
    public TextInputLayout emailLayout;
    public DGEditText emailField;
    public DGButton saveButton;

    @Override
    public String getScreenName() {
        return "E-posta güncelleme ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_updateemail;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        descriptionView = view.findViewById(R.id.textViewDescription);
        emailLayout = view.findViewById(R.id.textInputLayoutEmailWrapper);
        emailField = view.findViewById(R.id.editTextEmail);
        saveButton = view.findViewById(R.id.buttonBottom);

        String registeredEmail = getArguments() == null ? null : getArguments().getString("bundle.key.item");
        titleView.setText(localize("updateemail.title"));
        descriptionView.setText(registeredEmail == null ? localize("updateemail.description") : registeredEmail);
        emailLayout.setHint(localize("register.email.hint"));
        saveButton.setText(localize("updateemail.button"));

        saveButton.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                String email = emailField.getText() == null ? "" : emailField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    showError(localize("fields.are.empty"));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showError(localize("email.is.not.valid"));
                } else {
                    UpdateEmailRequestDto requestDto = new UpdateEmailRequestDto();
                    requestDto.setEmail(email);
                    presenter.updateEmail(requestDto);
                }
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(titleView);
        themeColors.applyDescriptionColor(descriptionView);
        themeColors.styleInputLayout(emailLayout);
        themeColors.stylePositiveButton(saveButton);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
