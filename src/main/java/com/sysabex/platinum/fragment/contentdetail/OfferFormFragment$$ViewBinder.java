/*
 * Fills OfferFormFragment's send button, its three input fields and its four label fields from
 * views found by id. Taps on send go to onClickSend through a debounced listener, and unbind nulls
 * all eight fields. Every lookup is required, so a layout missing any of these ids fails inside
 * bind. castView reports a view of the wrong type by naming the field.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class OfferFormFragment$$ViewBinder<T extends OfferFormFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A single lookup is used both for the field assignment and for the click listener.
        view = finder.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onClickSend'");
        target.buttonSend = finder.castView(view, R.id.button_send, "field 'buttonSend'");
        // Debouncing drops taps that come before the listener re-enables itself, so a quick double
        // tap posts one offer request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSend();
            }
        });
        target.editTextNameSurname = finder.castView(finder.findRequiredView(source, R.id.edit_text_namesurname, "field 'editTextNameSurname'"), R.id.edit_text_namesurname, "field 'editTextNameSurname'");
        target.editTextEmail = finder.castView(finder.findRequiredView(source, R.id.edit_text_email, "field 'editTextEmail'"), R.id.edit_text_email, "field 'editTextEmail'");
        target.editTextGsmNo = finder.castView(finder.findRequiredView(source, R.id.edit_text_gsmno, "field 'editTextGsmNo'"), R.id.edit_text_gsmno, "field 'editTextGsmNo'");
        target.textViewDescription = finder.castView(finder.findRequiredView(source, R.id.text_view_description, "field 'textViewDescription'"), R.id.text_view_description, "field 'textViewDescription'");
        target.textViewGsmNoTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_title_gsmno, "field 'textViewGsmNoTitle'"), R.id.text_view_title_gsmno, "field 'textViewGsmNoTitle'");
        target.textViewEmailTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_title_email, "field 'textViewEmailTitle'"), R.id.text_view_title_email, "field 'textViewEmailTitle'");
        target.textViewNameTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_title_name, "field 'textViewNameTitle'"), R.id.text_view_title_name, "field 'textViewNameTitle'");
    }

    /**
     * Clears all eight fields. The click listener is left on the button view itself.
     */
    @Override public void unbind(T target) {
        target.buttonSend = null;
        target.editTextNameSurname = null;
        target.editTextEmail = null;
        target.editTextGsmNo = null;
        target.textViewDescription = null;
        target.textViewGsmNoTitle = null;
        target.textViewEmailTitle = null;
        target.textViewNameTitle = null;
    }
}
