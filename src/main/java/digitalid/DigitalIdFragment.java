/*
 * Screen that collects an email, a password typed twice and a phone number to save a digital id,
 * then lets the login continue. initViews reads the fragment arguments, localizes and fills the
 * views, shows the region only when the app config asks for it, and wires both buttons. The save
 * button runs validateForm and hands a request to the presenter, which calls back into this
 * fragment to show errors or the result dialog. The dialog's button and the remind-later button
 * both end in proceed.
 */
package digitalid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import java.util.Iterator;

import rum.webrequest.ClickTracker;

import gate.support.GateUtils;
import gate.support.ThemeColors;

import base.BaseFragment2;

import dialog.Dialog2;

public class DigitalIdFragment extends BaseFragment2 implements DigitalIdView {

    public DGButton remindButton;

    public DGButton saveButton;

    public DGTextView titleView;

    public DGTextView descriptionView;

    public DGTextView regionView;

    public DGEditText emailField;

    public TextInputLayout emailLayout;

    public DGEditText passwordField;

    public TextInputLayout passwordLayout;

    public DGEditText repeatField;

    public TextInputLayout repeatLayout;

    public DGEditText gsmField;

    public TextInputLayout gsmLayout;

    /**
     * Set by the presenter when the save result is shown, so CancelClickListener can dismiss it
     * through this field.
     */
    public Dialog2 dialog;

    /**
     * Assigned by DigitalIdPresenterImpl's constructor; onDestroy checks it for null before use.
     */
    public DigitalIdPresenter presenter;

    /**
     * Read from the arguments only when the app config shows the region.
     */
    public Integer regionId;

    /**
     * Url handed to proceed by both paths; it is empty when there are no arguments or the key is
     * missing, and proceed then just finishes the activity.
     */
    public String item;

    /**
     * Second value handed to proceed together with item; it defaults to empty in the same way.
     */
    public String itemTwo;

    /**
     * Phone number from the arguments; when it is present the field is prefilled and locked.
     */
    public String gsm;

    /**
     * Email found for the device user; it prefills the field and decides the Google account flag
     * on save.
     */
    public String deviceEmail;



    @Override
    public final String getScreenName() {
        return "Dijital kimlik ekranı";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dg_fragment_digitalid;
    }

    @Override
    public final void initViews(View view) {
        saveButton = (DGButton) view.findViewById(R.id.buttonSave);
        remindButton = (DGButton) view.findViewById(R.id.buttonRemindMeLater);
        titleView = (DGTextView) view.findViewById(R.id.textViewTitle);
        regionView = (DGTextView) view.findViewById(R.id.textViewGsmRegion);

        gsmLayout = (TextInputLayout) view.findViewById(R.id.textInputLayoutGsm);
        emailLayout = (TextInputLayout) view.findViewById(R.id.textInputLayoutEmailWrapper);
        passwordLayout = (TextInputLayout) view.findViewById(R.id.textInputLayoutPasswordWrapper);
        repeatLayout = (TextInputLayout) view.findViewById(R.id.textInputLayoutPasswordRepeatWrapper);

        emailField = (DGEditText) view.findViewById(R.id.editTextEmail);
        gsmField = (DGEditText) view.findViewById(R.id.editTextGsm);
        passwordField = (DGEditText) view.findViewById(R.id.editTextPassword);
        repeatField = (DGEditText) view.findViewById(R.id.editTextPasswordRepeat);

        descriptionView = (DGTextView) view.findViewById(R.id.textViewDescription);

        // Each argument falls back to "" when the bundle is missing or lacks the key, so the later
        // isEmpty checks cover both cases.
        item = getArguments() == null ? "" : getArguments().getString("bundle.key.item", "");
        itemTwo = getArguments() == null ? "" : getArguments().getString("bundle.key.item.two", "");

        gsm = getArguments() == null ? "" : getArguments().getString("bundle.key.item.three", "");
        // A number that was passed in is shown, but the field is disabled so the user cannot
        // change it.
        if (!TextUtils.isEmpty(gsm)) {
            gsmField.setText(gsm);
            gsmField.setEnabled(false);
        }

        // All visible texts come from localize keys, so changes to the wording belong in the
        // localization data.
        titleView.setText(localize("digitalid.title"));
        descriptionView.setText(localize("digitalid.description"));

        saveButton.setText(localize("digitalid.button.positive"));
        remindButton.setText(localize("digitalid.button.negative"));

        gsmLayout.setHint(localize("digitalid.gsm.hint"));
        emailLayout.setHint(localize("digitalid.email.hint"));
        passwordLayout.setHint(localize("digitalid.password.hint"));
        repeatLayout.setHint(localize("digitalid.password2.hint"));

        if (DGManager.getInstance().appConfig.isShowRegion()) {
            regionId = (Integer) getArgumentValue("bundle.key.item.four");
            regionView.setVisibility(View.VISIBLE);
            // The region is only displayed here; the view is made unclickable so it cannot be
            // picked.
            regionView.setClickable(false);
            final DGManager manager = DGManager.getInstance();
            final int id = regionId;
            // Show the region with the given id, or the default region when none matches
            RegionCode regionCode = null;
            // Linear search where the first match wins: with id 3 and codes whose ids are 1 and 3,
            // the second code is used.
            final Iterator<RegionCode> iterator = manager.appConfig.getRegionCodeList().iterator();
            while (iterator.hasNext()) {
                final RegionCode code = iterator.next();
                if (code.getId() == id) {
                    regionCode = code;
                    break;
                }
            }
            if (regionCode == null) {
                regionCode = manager.getDefaultRegionCode();
            }
            regionView.setText(regionCode.getRegionCode());
        } else {
            regionView.setVisibility(View.GONE);
        }

        deviceEmail = GateUtils.getUserEmail(getContext());
        if (!TextUtils.isEmpty(deviceEmail)) {
            emailField.setText(deviceEmail);
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ClickTracker.onClickEnter(view);
                try {
                    // When a check fails, validateForm has already shown the error, so nothing
                    // else happens here.
                    if (validateForm(DigitalIdFragment.this)) {
                        final SaveDigitalIdRequestDto requestDto = new SaveDigitalIdRequestDto();
                        final String emailField = DigitalIdFragment.this.emailField.getText().toString();
                        final String password = DigitalIdFragment.this.passwordField.getText().toString();
                        requestDto.setEmail(emailField);
                        // An exact, case-sensitive match with the device email marks the request
                        // as a Google account. A null deviceEmail never matches, so the flag stays
                        // unset.
                        if (DigitalIdFragment.this.emailField.getText().toString().equals(deviceEmail)) {
                            requestDto.setGoogleAccount(true);
                        }
                        requestDto.setPassword(password);
                        // The request holds only the email, the password and the flag; the
                        // presenter shows loading and reports back through this fragment.
                        presenter.submit(requestDto);
                    }
                } finally {
                    ClickTracker.onClickExit();
                }
            }
        });

        remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ClickTracker.onClickEnter(view);
                try {
                    // Skipping the save goes straight on with the same url and title that the
                    // result dialog's button would use.
                    proceed(item, itemTwo);
                } finally {
                    ClickTracker.onClickExit();
                }
            }
        });
    }

    @Override
    public final void applyTheme(ThemeColors colorCollector) {
        colorCollector.applyTitleColor(titleView);
        colorCollector.applyDescriptionColor(descriptionView);
        colorCollector.styleInputLayout(gsmLayout);
        colorCollector.styleInputLayout(emailLayout);
        colorCollector.styleInputLayout(repeatLayout);
        colorCollector.styleInputLayout(passwordLayout);
        colorCollector.stylePositiveButton(saveButton);
        colorCollector.styleNegativeButton(remindButton);
    }

    @Override
    public final void onDestroy() {
        // Lets the presenter cancel a pending save request before the fragment goes away.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Goes on with the login after the digital id was saved or postponed: the page at url opens in
     * the web login screen (title is the page's name; the web screen shows the page's own). With
     * no url the screen just closes.
     */
    public void proceed(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Intent intent = DGDispatcherActivity.createFlowIntent(getActivity(), FlowType.WEB_LOGIN, bundle);
        if (intent != null) {
            // The web login flow opens only when DGDispatcherActivity returns an intent; on null
            // nothing happens and the screen stays.
            startActivityForResult(intent, 666);
        }
    }

    public static boolean validateForm(final DigitalIdFragment fragment) {
        final String email = fragment.emailField.getText().toString();
        final String onceki = fragment.passwordField.getText().toString();
        final String yeni = fragment.repeatField.getText().toString();
        String errorKey;
        boolean generateError = false;
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(onceki) || TextUtils.isEmpty(yeni)) {
            errorKey = "fields.are.empty";
            generateError = true;
        } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            generateError = true;
            errorKey = "email.is.not.valid";
        } else if (!onceki.equals(yeni)) {
            generateError = true;
            errorKey = "password.fields.are.not.same";
        } else {
            errorKey = null;
        }

        if (generateError) {
            fragment.showError(localize(errorKey));
        }
        return !generateError;
    }
}
