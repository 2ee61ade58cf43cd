/*
 * Binds the description text view of an extra privilege row to its holder by id, failing with the
 * quoted field name if the id is absent, and nulls the field on unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class MyAccountTariffExtraPrivilegesAdapter$ViewHolder$$ViewBinder<T extends MyAccountTariffExtraPrivilegesAdapter.ViewHolder>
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
