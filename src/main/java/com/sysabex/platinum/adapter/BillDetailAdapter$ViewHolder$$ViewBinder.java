/*
 * Fills the three views of a bill-detail row holder by resource id and clears them on unbind.
 * findRequiredView fails with the quoted field name when the layout lacks the id, and castView
 * converts each view to its field's declared type.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class BillDetailAdapter$ViewHolder$$ViewBinder<T extends BillDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_ntk_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.text_view_price, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.text_view_price, "field 'textViewPrice'");
    // The divider field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.divider_billdetail_item, "field 'dividerView'");
    target.dividerView = view;
  }

  @Override public void unbind(T target) {
    target.textViewDescription = null;
    target.textViewPrice = null;
    target.dividerView = null;
  }
}
