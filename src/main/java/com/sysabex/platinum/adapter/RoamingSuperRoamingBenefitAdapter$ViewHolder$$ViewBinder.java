/*
 * Binds the single title text view of a RoamingSuperRoamingBenefitAdapter.ViewHolder, failing if
 * the id is absent or not of the field's type, and nulls it on unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class RoamingSuperRoamingBenefitAdapter$ViewHolder$$ViewBinder<T extends RoamingSuperRoamingBenefitAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title id comes from the com.lorrolix.main R class.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
  }

  /**
   * Afterwards the holder must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
  }
}
