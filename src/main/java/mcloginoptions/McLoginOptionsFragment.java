package mcloginoptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginActivity;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGTextView;

import app.ralvirex.McLoginPresenter;
import app.ralvirex.McLoginPresenterImpl;
import app.ralvirex.McLoginView;
import base.BaseFragment2;
import gate.support.ThemeColors;
import rum.webrequest.ClickTracker;

/**
 * Offers the mobile-connect login for the number in the flow data ("bundle.key.item", the
 * server's answer as a Bundle) or the other login options. The mobile-connect screen answers
 * 100/100 when its pages are done; the result is then asked from the server, as the dispatcher
 * does, and the flow it names goes on.
 */
public class McLoginOptionsFragment extends BaseFragment2 implements McLoginView {

    public McLoginPresenter presenter;
    public Bundle flowData;

    public DGTextView titleView;
    public DGTextView descriptionView;
    public DGButton mcLoginButton;
    public DGButton otherOptionsButton;

    @Override
    public String getScreenName() {
        return "Mobil imza giriş seçenekleri ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_mc_login_options;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        descriptionView = view.findViewById(R.id.textViewDescription);
        mcLoginButton = view.findViewById(R.id.buttonBottom);
        otherOptionsButton = view.findViewById(R.id.buttonNewUser);
        flowData = getArguments() == null ? null : (Bundle) getArguments().getParcelable("bundle.key.item");

        titleView.setText(localize("mcloginoptions.title"));
        descriptionView.setText(localize("mcloginoptions.description"));
        mcLoginButton.setText(localize("mcloginoptions.mc.button"));
        otherOptionsButton.setText(localize("mcloginoptions.other.button"));

        mcLoginButton.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                Intent intent = new Intent(getContext(), DGMCLoginActivity.class);
                // the mobile-connect page that the server's answer names
                intent.putExtra("bundle.key.item", flowData == null ? null : flowData.getString("url"));
                startActivityForResult(intent, 100);
            } finally {
                ClickTracker.onClickExit();
            }
        });
        otherOptionsButton.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                Intent intent = DGDispatcherActivity.createFlowIntent(getActivity(), FlowType.SHOW_LOGIN_PAGE,
                        flowData == null ? new Bundle() : flowData);
                if (intent != null) {
                    startActivityForResult(intent, 666);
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
        themeColors.stylePositiveButton(mcLoginButton);
        themeColors.styleNegativeButton(otherOptionsButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100 && presenter instanceof McLoginPresenterImpl) {
            ((McLoginPresenterImpl) presenter).requestLogin(new McLoginResultRequestDto());
        }
    }

    @Override
    public void setPresenter(McLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSessionLost() {
        showGeneralError();
    }

    @Override
    public void showResult(McLoginResultResponseDto result) {
        onLoginResult(result);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
