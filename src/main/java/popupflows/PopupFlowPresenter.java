package popupflows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sysabex.dssgate.R;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGTextView;

import base.BaseFragment2;
import gate.support.ThemeColors;
import popup.PopupData;
import rum.webrequest.ClickTracker;

/**
 * The popup screen of a flow (a fragment, despite its name): the title and text of the PopupData
 * ("bundle.key.item") and one button ("bundle.key.item.two"). The button closes the screen with
 * RESULT_OK, giving back the number ("bundle.key.item.three") and hash ("bundle.key.item.four")
 * it was opened with.
 */
public class PopupFlowPresenter extends BaseFragment2 {

    public PopupData popupData;
    public String msisdn;
    public String hash;

    public DGTextView titleView;
    public DGTextView descriptionView;
    public DGButton button;

    @Override
    public String getScreenName() {
        return "Bilgilendirme ekranı";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dg_fragment_popup;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.textViewTitle);
        descriptionView = view.findViewById(R.id.textViewDescription);
        button = view.findViewById(R.id.buttonBottom);

        popupData = (PopupData) getArgumentValue("bundle.key.item");
        String buttonText = (String) getArgumentValue("bundle.key.item.two");
        msisdn = (String) getArgumentValue("bundle.key.item.three");
        hash = (String) getArgumentValue("bundle.key.item.four");

        if (popupData != null) {
            titleView.setText(popupData.getTitle());
            descriptionView.setText(popupData.getDescription());
        }
        button.setText(buttonText == null ? localize("common.ok") : buttonText);
        button.setOnClickListener(v -> {
            ClickTracker.onClickEnter(v);
            try {
                Intent data = new Intent();
                data.putExtra("bundle.key.item.three", msisdn);
                data.putExtra("bundle.key.item.four", hash);
                setResultAndFinish(Activity.RESULT_OK, data);
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public void applyTheme(ThemeColors themeColors) {
        themeColors.applyTitleColor(titleView);
        themeColors.applyDescriptionColor(descriptionView);
        themeColors.stylePositiveButton(button);
    }
}
