package com.sysabex.platinum.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.platinumapp.client.dto.model.EtkModelDTO;

/**
 * The permission agreement: the agreement page, a box to accept it and, where the service asks
 * for it, a box for the commercial message consent (ETK, with its own text and info). The button
 * hands both answers to the callback.
 */
public class AgreementPopupDialog {

    public interface AgreementCallback {
        void onResult(boolean selectAll, boolean etkSelected);
    }

    private final AlertDialog dialog;
    private final CheckBox acceptBox;

    private AgreementPopupDialog(final Activity activity, String agreementUrl, String title, boolean cancelable,
                                 DialogInterface.OnCancelListener cancelListener, boolean showEtkCheckbox,
                                 String etkText, final EtkModelDTO etkPopup, final AgreementCallback callback) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        WebView page = new WebView(activity);
        page.setWebViewClient(new WebViewClient());
        page.loadUrl(agreementUrl);
        content.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        acceptBox = new CheckBox(activity);
        acceptBox.setText(title);
        content.addView(acceptBox);
        final CheckBox etkBox = new CheckBox(activity);
        if (showEtkCheckbox) {
            etkBox.setText(TextUtils.isEmpty(etkText) ? "" : Html.fromHtml(etkText, Html.FROM_HTML_MODE_LEGACY));
            if (etkPopup != null) {
                etkBox.setOnLongClickListener(v -> {
                    new AlertDialog.Builder(activity)
                            .setTitle(etkPopup.getEtkInfoPopupTitle())
                            .setMessage(etkPopup.getEtkInfoDescription())
                            .setPositiveButton(etkPopup.getOkButtonLabel(), null)
                            .show();
                    return true;
                });
            }
            content.addView(etkBox);
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setCancelable(cancelable)
                .setOnCancelListener(cancelListener)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> callback.onResult(acceptBox.isChecked(), showEtkCheckbox && etkBox.isChecked()))
                .create();
    }

    public static AgreementPopupDialog newInstance(Activity activity, String agreementUrl, String title, boolean cancelable,
                                                   DialogInterface.OnCancelListener cancelListener, boolean showEtkCheckbox,
                                                   String etkText, EtkModelDTO etkPopup, AgreementCallback callback) {
        return new AgreementPopupDialog(activity, agreementUrl, title, cancelable, cancelListener, showEtkCheckbox,
                etkText, etkPopup, callback);
    }

    /** Ticks (or clears) the acceptance, as when the user accepted on the agreement page. */
    public void setAccepted(boolean accepted) {
        acceptBox.setChecked(accepted);
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
