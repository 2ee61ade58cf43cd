/*
 * Hosts MntFragment over a partly transparent background and shows the server's reply to the
 * submitted form in a single-button dialog. The dialog is shown for both success and failure; a
 * successful response also shows a configured message.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.mnt.MntFragment;
import com.sysabex.platinum.network.response.SendMntFormResponse;
import com.sysabex.platinum.util.AnalyticsKey;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.dialog.PlatinumDialog;

public class MntActivity extends BaseActivity {

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        // no-op
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    protected void setupContent() {
        // no-op
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Alpha 220 of 255 leaves the background about 86 percent opaque.
        contentView.getBackground().setAlpha(220);
        // The fragment is added only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            setFragment(MntFragment.newInstance());
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MntActivity.class);
        return intent;
    }


    /**
     * The dialog text comes from the response message; the extra success message is read from the
     * config value keyed by MNT_SUCCESS.
     */
    public void onEvent(SendMntFormResponse response) {

        PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
        builder.setContext(this);
        builder.setTitle("Acmetel'e Katıl");
        builder.setMessage(response.getContent().getResponseMessage());
        builder.setIcon(R.drawable.icon_3g_withmarker);
        builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
        builder.setPositiveText("Tamam");
        PlatinumDialog dialog = builder.build();
        dialog.show();
        if (AppUtils.isSuccessful(response)) {
            showMessage(AppUtils.getConfigValue(AnalyticsKey.MNT_SUCCESS.getValue()));
        }
    }

    public void showMessage(String message) {
        AppUtils.showMessage(message);
    }


}
