/*
 * Binds the detail screen's root LinearLayout, which receives every child container, and its
 * scroll view, which drives the parallax callback. unbind nulls both so the fragment stops
 * referring to the old view tree.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class ContentDetailMainFragment$$ViewBinder<T extends ContentDetailMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.linear_layout_root, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.scroll_view_root, "field 'observableScrollView'");
    target.observableScrollView = finder.castView(view, R.id.scroll_view_root, "field 'observableScrollView'");
  }

  @Override public void unbind(T target) {
    target.fragmentContainer = null;
    target.observableScrollView = null;
  }
}
