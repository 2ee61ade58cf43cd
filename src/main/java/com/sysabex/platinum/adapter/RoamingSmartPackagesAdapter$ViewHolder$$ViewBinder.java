/*
 * Fills the six view fields of a RoamingSmartPackagesAdapter.ViewHolder from a package row and
 * nulls them again. bind requires each id to exist in the source and casts it to the field's
 * declared type. A layout that lacks one of these ids, or holds a view of another type there,
 * therefore fails at bind time rather than later, when the adapter uses the field. unbind releases
 * all six references.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class RoamingSmartPackagesAdapter$ViewHolder$$ViewBinder<T extends RoamingSmartPackagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * view is reused as a scratch variable for every lookup; only the cast result is stored on the
   * target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title id comes from the com.lorrolix.main R class, and the rest come from
    // com.sysabex.platinum.R, matching the @Bind annotations.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_price, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, com.sysabex.platinum.R.id.text_view_price, "field 'textViewPrice'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linearlist_benefits, "field 'linearListBenefits'");
    target.linearListBenefits = finder.castView(view, com.sysabex.platinum.R.id.linearlist_benefits, "field 'linearListBenefits'");
    // Both button ids resolve to PlatinumButton fields, whose click listeners the adapter sets on
    // each getView.
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.button_left, "field 'buttonLeft'");
    target.buttonLeft = finder.castView(view, com.sysabex.platinum.R.id.button_left, "field 'buttonLeft'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.button_right, "field 'buttonRight'");
    target.buttonRight = finder.castView(view, com.sysabex.platinum.R.id.button_right, "field 'buttonRight'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'");
  }

  /**
   * After this call the holder's fields are null, so the holder must be bound again before the
   * adapter touches it.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewPrice = null;
    target.linearListBenefits = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.linearLayoutRoot = null;
  }
}
