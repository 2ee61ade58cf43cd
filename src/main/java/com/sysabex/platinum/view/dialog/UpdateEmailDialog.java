package com.sysabex.platinum.view.dialog;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.CBWrapper;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.UpdateEmailResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.content.ChangeSettingRequestDto;

/**
 * Asks for the user's e-mail address and sends it to the service; the answer comes back on the
 * bus. A text that is not an e-mail address is not sent.
 */
public class UpdateEmailDialog {

    private final AlertDialog dialog;
    private final EditText input;

    public UpdateEmailDialog(Activity activity) {
        input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint(AppUtils.getLocalizedString("platinum.settings.email.add.title"));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(AppUtils.getLocalizedString("platinum.settings.email.add.title"))
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> send()));
    }

    private void send() {
        if (!AppUtils.isValidEmail(getEmail())) {
            input.setError(AppUtils.getErrorMessage("platinum.settings.email.invalid"));
            return;
        }
        ChangeSettingRequestDto request = RequestFactory.getRequestDto(new ChangeSettingRequestDto());
        request.setEmail(getEmail());
        PlatinumApplication.getInstance().getPlatinumService().updateEmail(AppUtils.toJson(request))
                .enqueue(new CBWrapper<UpdateEmailResponse>() {
                });
    }

    public String getEmail() {
        return input.getText().toString().trim();
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
