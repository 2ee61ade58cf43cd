/*
 * Connects a ConciergeSendMailFragment to its layout. bind finds each of the eleven required views
 * by id, casts it to the field type and assigns it. It also gives the send and cancel buttons
 * debouncing click listeners that call onClickSend and onClickCancel. unbind resets the same
 * eleven fields to null. The fragment's text watchers and send-button checks read these fields, so
 * bind has to complete before any of them run.
 */
package com.sysabex.platinum.fragment.concierge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;

public class ConciergeSendMailFragment$$ViewBinder<T extends ConciergeSendMailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * If an id is missing, findRequiredView throws with the quoted description in its message, so
     * every one of these eleven views must be present in the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_ntk_description, "field 'textViewDescription'");
        target.textViewDescription = finder.castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
        view = finder.findRequiredView(source, R.id.text_view_email_title, "field 'textViewEmailTitle'");
        target.textViewEmailTitle = finder.castView(view, R.id.text_view_email_title, "field 'textViewEmailTitle'");
        view = finder.findRequiredView(source, R.id.text_view_subject_title, "field 'textViewSubjectTitle'");
        target.textViewSubjectTitle = finder.castView(view, R.id.text_view_subject_title, "field 'textViewSubjectTitle'");
        view = finder.findRequiredView(source, R.id.text_view_message_title, "field 'textViewMessageTitle'");
        target.textViewMessageTitle = finder.castView(view, R.id.text_view_message_title, "field 'textViewMessageTitle'");
        // The three edit texts bound here are the inputs whose contents updateSendButton validates
        // and onClickSend copies into the request.
        view = finder.findRequiredView(source, R.id.edit_text_mail, "field 'editTextMail'");
        target.editTextMail = finder.castView(view, R.id.edit_text_mail, "field 'editTextMail'");
        view = finder.findRequiredView(source, R.id.edit_text_subject, "field 'editTextSubject'");
        target.editTextSubject = finder.castView(view, R.id.edit_text_subject, "field 'editTextSubject'");
        view = finder.findRequiredView(source, R.id.edit_text_message, "field 'editTextMessage'");
        target.editTextMessage = finder.castView(view, R.id.edit_text_message, "field 'editTextMessage'");
        // Send is debounced, so a quick double tap posts one request instead of two. A tap only
        // reaches this listener while the fragment keeps buttonSend clickable.
        view = finder.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onClickSend'");
        target.buttonSend = finder.castView(view, R.id.button_send, "field 'buttonSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickSend();
            }
        });
        // Cancel shares the same debounce gate as send, so if both are tapped before the main
        // thread's next message, only the first runs.
        view = finder.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onClickCancel'");
        target.buttonCancel = finder.castView(view, R.id.button_cancel, "field 'buttonCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickCancel();
            }
        });
        // The two counter labels are bound last; the fragment writes their text only from the
        // message and subject watchers.
        view = finder.findRequiredView(source, R.id.text_view_message_count, "field 'textViewMessageCount'");
        target.textViewMessageCount = finder.castView(view, R.id.text_view_message_count, "field 'textViewMessageCount'");
        view = finder.findRequiredView(source, R.id.text_view_subject_count, "field 'textViewSubjectCount'");
        target.textViewSubjectCount = finder.castView(view, R.id.text_view_subject_count, "field 'textViewSubjectCount'");
    }

    @Override
    public void unbind(T target) {
        // Clears all eleven fields; the text watchers that the fragment added stay on the edit
        // texts.
        target.textViewDescription = null;
        target.textViewEmailTitle = null;
        target.textViewSubjectTitle = null;
        target.textViewMessageTitle = null;
        target.editTextMail = null;
        target.editTextSubject = null;
        target.editTextMessage = null;
        target.buttonSend = null;
        target.buttonCancel = null;
        target.textViewMessageCount = null;
        target.textViewSubjectCount = null;
    }
}
