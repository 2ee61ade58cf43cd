/*
 * Binds the single title text view of a left-menu notification holder by resource id and clears it
 * on unbind. findRequiredView fails with the quoted field name when the layout lacks that id.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrolix.main.R;

public class LeftMenuNotificationAdapter$ViewHolder$$ViewBinder<T extends LeftMenuNotificationAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
  }
}
