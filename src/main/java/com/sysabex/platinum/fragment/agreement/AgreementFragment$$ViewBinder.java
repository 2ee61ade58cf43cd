/*
 * Connects an AgreementFragment to its layout: bind looks up the top and bottom sections with
 * their title and description texts and the agreement button, stores each in the fragment's fields
 * and sends the button's clicks to onAgreementClick, while unbind sets all seven fields back to
 * null.
 */
package com.sysabex.platinum.fragment.agreement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class AgreementFragment$$ViewBinder<T extends AgreementFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with an error naming the field if the id is missing, and castView
    // fails if the view is not of the field's type, so the layout must supply every one of these
    // views.
    target.layoutAgreementTop = finder.castView((View) finder.findRequiredView(source, R.id.layout_agreement_top, "field 'layoutAgreementTop'"), R.id.layout_agreement_top, "field 'layoutAgreementTop'");
    target.textAgreementTopTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_agreement_top_title, "field 'textAgreementTopTitle'"), R.id.text_agreement_top_title, "field 'textAgreementTopTitle'");
    target.textAgreementTopDescription = finder.castView((View) finder.findRequiredView(source, R.id.text_agreement_top_description, "field 'textAgreementTopDescription'"), R.id.text_agreement_top_description, "field 'textAgreementTopDescription'");
    target.layoutAgreementBottom = finder.castView((View) finder.findRequiredView(source, R.id.layout_agreement_bottom, "field 'layoutAgreementBottom'"), R.id.layout_agreement_bottom, "field 'layoutAgreementBottom'");
    target.textAgreementBottomTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_agreement_bottom_title, "field 'textAgreementBottomTitle'"), R.id.text_agreement_bottom_title, "field 'textAgreementBottomTitle'");
    target.textAgreementBottomDescription = finder.castView((View) finder.findRequiredView(source, R.id.text_agreement_bottom_description, "field 'textAgreementBottomDescription'"), R.id.text_agreement_bottom_description, "field 'textAgreementBottomDescription'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.button_agreement, "field 'buttonAgreement' and method 'onAgreementClick'");
    target.buttonAgreement = finder.castView(view, R.id.button_agreement, "field 'buttonAgreement'");
    // Repeated taps in quick succession are suppressed by the debouncing listener before
    // onAgreementClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onAgreementClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.layoutAgreementTop = null;
    target.textAgreementTopTitle = null;
    target.textAgreementTopDescription = null;
    target.layoutAgreementBottom = null;
    target.textAgreementBottomTitle = null;
    target.textAgreementBottomDescription = null;
    target.buttonAgreement = null;
  }
}
