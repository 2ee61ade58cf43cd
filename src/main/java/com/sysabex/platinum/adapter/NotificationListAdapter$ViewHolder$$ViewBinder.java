/*
 * Connects a notification row's views to NotificationListAdapter.ViewHolder: bind finds each
 * required view by id under source and casts it into the holder's field, and unbind sets both
 * fields back to null so the holder stops referencing the row.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class NotificationListAdapter$ViewHolder$$ViewBinder<T extends NotificationListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_notif, "field 'textViewNotif'");
    target.textViewNotif = finder.castView(view, R.id.text_view_notif, "field 'textViewNotif'");
    view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, R.id.linear_layout_root, "field 'linearLayoutRoot'");
  }

  @Override
  public void unbind(T target) {
    target.textViewNotif = null;
    target.linearLayoutRoot = null;
  }
}
