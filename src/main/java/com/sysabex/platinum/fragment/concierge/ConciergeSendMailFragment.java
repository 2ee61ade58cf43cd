/*
 * Shows a form for mailing the concierge with email, subject and message fields. The send button
 * is active only while the email is valid and both subject and message are non-empty. setupViews
 * installs text watchers, sets the starting button state, prefills the email from the current user
 * and fills the localized labels. Every edit re-runs updateSendButton, and subject and message
 * edits also refresh their length counters. Send puts the three texts into a request DTO and posts
 * it as an OfferRequestEvent, while cancel finishes the host activity.
 */
package com.sysabex.platinum.fragment.concierge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.content.ConciergeSendMailRequestContentDto;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

public class ConciergeSendMailFragment extends BaseFragment {

    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewDescription;

    @Bind(R.id.text_view_email_title)
    PlatinumTextView textViewEmailTitle;

    @Bind(R.id.text_view_subject_title)
    PlatinumTextView textViewSubjectTitle;

    @Bind(R.id.text_view_message_title)
    PlatinumTextView textViewMessageTitle;

    @Bind(R.id.edit_text_mail)
    PlatinumEditText editTextMail;

    @Bind(R.id.edit_text_subject)
    PlatinumEditText editTextSubject;

    @Bind(R.id.edit_text_message)
    PlatinumEditText editTextMessage;

    @Bind(R.id.button_send)
    PlatinumButton buttonSend;

    @Bind(R.id.button_cancel)
    PlatinumButton buttonCancel;

    @Bind(R.id.text_view_message_count)
    PlatinumTextView textViewMessageCount;

    @Bind(R.id.text_view_subject_count)
    PlatinumTextView textViewSubjectCount;

    /**
     * Takes no arguments, so the form starts empty apart from the user's email prefill.
     */
    public static ConciergeSendMailFragment newInstance() {
        return new ConciergeSendMailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concierge_sendmail;
    }

    /**
     * The watchers are added before the email is prefilled, so setText on the mail field runs
     * updateSendButton again. The direct call makes the button start dimmed when the fields are
     * empty.
     */
    @Override
    protected void setupViews(View view) {
        addTextWatchers();
        updateSendButton();

        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        if (platinumUser != null) {
            String email = platinumUser.getEmail();

            if (!TextUtils.isEmpty(email)) {
                editTextMail.setText(email);
                // Puts the cursor at the end of the prefilled address and moves focus to the
                // subject field; this only happens when the user has a non-empty email.
                editTextMail.setSelection(email.length());
                editTextSubject.requestFocus();
            }
        }

        textViewDescription.setText(AppUtils.getLocalizedText("concierge.description"));
        buttonCancel.setText(AppUtils.getLocalizedText("concierge.cancelbutton.title"));
        buttonSend.setText(AppUtils.getLocalizedText("concierge.sendbutton.title"));
        textViewEmailTitle.setText(AppUtils.getLocalizedText("concierge.email.email"));
        textViewMessageTitle.setText(AppUtils.getLocalizedText("concierge.email.message"));
        textViewSubjectTitle.setText(AppUtils.getLocalizedText("concierge.email.subject"));
    }

    /**
     * Returns null, so this screen supplies no service key, unlike the main concierge fragment.
     */
    @Override
    protected String getServiceKey() {
        return null;
    }

    /**
     * Only afterTextChanged does any work in these watchers; the other two callbacks are required
     * by the TextWatcher interface.
     */
    private void addTextWatchers() {
        editTextMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });

        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
                updateMessageCount(s.length());
            }
        });

        editTextSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
                updateSubjectCount(s.length());
            }
        });
    }

    /**
     * The counters show the length against a fixed cap: 300 for the message and 50 for the
     * subject. For example, 42 typed characters shows (42/300). These methods only format the
     * label from the length they receive.
     */
    private void updateMessageCount(int length) {
        textViewMessageCount.setText("(" + length + "/300)");
    }

    private void updateSubjectCount(int length) {
        textViewSubjectCount.setText("(" + length + "/50)");
    }

    /**
     * Each of the three checks can only clear the flag, so all of them must pass. For example, a
     * valid email and subject with an empty message leaves condition false, and the button stays
     * unclickable at 50% opacity. The disabled look comes from alpha alone, since enabled is never
     * changed.
     */
    private void updateSendButton() {
        String mail = editTextMail.getText().toString();
        String subject = editTextSubject.getText().toString();
        String message = editTextMessage.getText().toString();
        boolean condition = true;

        if (!AppUtils.isValidEmail((CharSequence) mail)) {
            condition = false;
        }

        if (TextUtils.isEmpty(subject)) {
            condition = false;
        }

        if (TextUtils.isEmpty(message)) {
            condition = false;
        }

        if (condition) {
            buttonSend.setClickable(true);
            buttonSend.setAlpha(1f);
        } else {
            buttonSend.setClickable(false);
            buttonSend.setAlpha(0.5f);
        }
    }

    /**
     * Re-posts the toolbar, with the mail title and a back icon, each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }

    private void setupToolbar() {
        ToolbarConfig toolbarConfig = null;
        toolbarConfig = new ToolbarConfig(
                AppUtils.getLocalizedText("concierge.email.title"),
                ToolbarConfig.ToolbarIcon.BACK_BLUE,
                false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        postEvent(toolbarConfig);
    }

    /**
     * Passes a new DTO through RequestFactory.getRequestDto and fills the returned object with the
     * three texts exactly as typed, without trimming. The request is posted as an event of type
     * CONCIERGESENDMAIL rather than sent from here.
     */
    @OnClick(R.id.button_send)
    public void onClickSend() {
        ConciergeSendMailRequestContentDto requestDto =
                RequestFactory.getRequestDto(new ConciergeSendMailRequestContentDto());
        requestDto.setEmailAddress((editTextMail.getText().toString()));
        requestDto.setEmailBody((editTextMessage.getText().toString()));
        requestDto.setEmailSubject((editTextSubject.getText().toString()));
        postEvent(new OfferRequestEvent(
                OfferRequestEvent.NavigationType.CONCIERGESENDMAIL, requestDto));
    }

    /**
     * Finishes the whole host activity instead of removing only this fragment.
     */
    @OnClick(R.id.button_cancel)
    public void onClickCancel() {
        getLifecycleActivity().finish();
    }
}
