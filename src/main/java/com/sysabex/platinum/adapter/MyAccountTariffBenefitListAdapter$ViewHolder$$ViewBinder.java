/*
 * Binds the single description text view of a tariff benefit row to its holder by id and clears it
 * on unbind; binding fails with the quoted field name if the id is missing.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class MyAccountTariffBenefitListAdapter$ViewHolder$$ViewBinder<T extends MyAccountTariffBenefitListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_ntk_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
  }

  @Override public void unbind(T target) {
    target.textViewDescription = null;
  }
}
