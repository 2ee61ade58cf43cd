/*
 * Binds the pager fragment's vertical pager field to its layout view in bind and sets it back to
 * null in unbind. The finder is asked for a required view, so the view must exist in the layout.
 */
package com.sysabex.platinum.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.VerticalViewPager;

public class HomePagerItemFragment$$ViewBinder<T extends HomePagerItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vertical_view_pager, "field 'verticalViewPager'");
    target.verticalViewPager = finder.castView(view, R.id.vertical_view_pager, "field 'verticalViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.verticalViewPager = null;
  }
}
