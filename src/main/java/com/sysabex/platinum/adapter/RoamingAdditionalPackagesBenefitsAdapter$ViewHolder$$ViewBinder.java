/*
 * Binds the single title view of a benefit row, looked up by text_view_title from the
 * com.lorrolix.main R class imported here, and clears it on unbind; a missing or wrongly typed
 * view makes the lookup fail with an error naming the field.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class RoamingAdditionalPackagesBenefitsAdapter$ViewHolder$$ViewBinder<T extends RoamingAdditionalPackagesBenefitsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
  }
}
