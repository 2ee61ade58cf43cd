/*
 * Binds the vale row holder's title, divider and root layout from the source by id, and nulls them
 * on unbind. The title id comes from com.lorrolix.main.R and the others from
 * com.sysabex.platinum.R.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class ValeListAdapter$ViewHolder$$ViewBinder<T extends ValeListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewTitle = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
    // The divider field is a plain View, so the found view is assigned without castView.
    target.dividerView = (View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.divider_billdetail_item, "field 'dividerView'");
    target.linearLayoutRoot = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'"), com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.dividerView = null;
    target.linearLayoutRoot = null;
  }
}
