/*
 * Copies the three row views of a search result into a RoamingSearchAdapter.ViewHolder and clears
 * them again. bind looks up each id in the given source, requires it to be present, and casts it
 * to the field's type. unbind sets every field back to null.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class RoamingSearchAdapter$ViewHolder$$ViewBinder<T extends RoamingSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call takes a description string, which is reported if the id is absent
   * from the source view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Looks up the title id in the com.lorrolix.main R class, while the other two ids come
    // from com.sysabex.platinum.R; this matches the @Bind annotations.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, com.sysabex.platinum.R.id.linear_layout_root, "field 'linearLayoutRoot'");
  }

  /**
   * Drops the references so the holder no longer keeps the row views.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.viewDivider = null;
    target.linearLayoutRoot = null;
  }
}
