package gsmentry;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

import base.BaseFragment2;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

/**
 * Asks for the mobile number to log in with and its region code (chosen on the region screen,
 * request code 777, when the app configuration shows regions); the number goes to the presenter.
 */
public class GsmEntryFragment extends BaseFragment2 {

    public GsmEntryPresenter presenter;
    public RegionCode selectedRegion;

    public DGTextView titleView;
    public DGTextView regionView;
    public TextInputLayout gsmLayout;
    public DGEditText gsmField;
    public DGButton continueButton;

    @Override
    public String getScreenName() {
        return "GSM numarası girme ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_gsmentry;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        regionView = view.findViewById(R.id.textViewGsmRegion);
        gsmLayout = view.findViewById(R.id.textInputLayoutGsm);
        gsmField = view.findViewById(R.id.editTextGsm);
        continueButton = view.findViewById(R.id.buttonBottom);

        titleView.setText(localize("gsmentry.title"));
        gsmLayout.setHint(localize("loginpage.gsmtext.hint"));
        continueButton.setText(localize("loginpage.submit.button.title"));

        boolean showRegion = DGManager.getInstance().appConfig != null && DGManager.getInstance().appConfig.isShowRegion();
        selectedRegion = DGManager.getInstance().getDefaultRegionCode();
        regionView.setText(selectedRegion.getRegionCode());
        regionView.setVisibility(showRegion ? View.VISIBLE : View.GONE);
        regionView.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                startActivityForResult(DGRegionSelectActivity.createIntent(getContext(), selectedRegion.getId()), 777);
            } finally {
                ClickTracker.onClickExit();
            }
        });

        continueButton.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                if (TextUtils.isEmpty(gsmField.getText())) {
                    showError(localize("fields.are.empty"));
                    return;
                }
                GetLoginTypeRequestDto requestDto = new GetLoginTypeRequestDto();
                requestDto.setMsisdn(gsmField.getText().toString());
                requestDto.setRegionCodeId(showRegion ? selectedRegion.getId() : 0);
                presenter.submit(requestDto);
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(titleView);
        themeColors.applyDescriptionColor(regionView);
        themeColors.styleInputLayout(gsmLayout);
        themeColors.stylePositiveButton(continueButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777 && resultCode == Activity.RESULT_OK && data != null
                && data.getSerializableExtra("bundle.key.item") != null) {
            selectedRegion = (RegionCode) data.getSerializableExtra("bundle.key.item");
            regionView.setText(selectedRegion.getRegionCode());
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
