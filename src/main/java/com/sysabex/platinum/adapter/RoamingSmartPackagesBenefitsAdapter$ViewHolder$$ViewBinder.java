/*
 * Binds the title and divider text views of a RoamingSmartPackagesBenefitsAdapter.ViewHolder from
 * a benefit row. It fails if either id is absent or of the wrong type, and nulls both fields on
 * unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class RoamingSmartPackagesBenefitsAdapter$ViewHolder$$ViewBinder<T extends RoamingSmartPackagesBenefitsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title id comes from the com.lorrolix.main R class, and the divider id from
    // com.sysabex.platinum.R.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_divider, "field 'textViewDivider'");
    target.textViewDivider = finder.castView(view, com.sysabex.platinum.R.id.text_view_divider, "field 'textViewDivider'");
  }

  /**
   * Leaves both fields null; the holder needs another bind before use.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewDivider = null;
  }
}
