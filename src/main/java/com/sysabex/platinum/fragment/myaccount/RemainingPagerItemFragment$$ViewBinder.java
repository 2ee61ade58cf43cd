/*
 * Connects the three view fields of a RemainingPagerItemFragment to views found by id in the given
 * source. unbind sets those fields back to null, so the fragment stops holding views after they
 * are torn down.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class RemainingPagerItemFragment$$ViewBinder<T extends RemainingPagerItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent.
    // castView fails in the same way when the found view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.linear_layout_graphic, "field 'linearLayoutGraphic'");
    target.linearLayoutGraphic = finder.castView(view, R.id.linear_layout_graphic, "field 'linearLayoutGraphic'");
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    target.linearLayoutDiamonds = finder.castView(view, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    view = finder.findRequiredView(source, R.id.text_view_graphic, "field 'textViewGraphic'");
    target.textViewGraphic = finder.castView(view, R.id.text_view_graphic, "field 'textViewGraphic'");
  }

  @Override
  public void unbind(T target) {
    target.linearLayoutGraphic = null;
    target.linearLayoutDiamonds = null;
    target.textViewGraphic = null;
  }
}
