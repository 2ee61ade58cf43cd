/*
 * Wires the chart container, the diamond row and the inner amount text of a BillPagerItemFragment
 * to the views found by id, and clears them on unbind. Each required view is looked up, then cast
 * to the declared type of its field; a missing id fails binding with the quoted field description.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class BillPagerItemFragment$$ViewBinder<T extends com.sysabex.platinum.fragment.myaccount.BillPagerItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_graphic_inner, "field 'textViewGraphicInner'");
    target.textViewGraphicInner = finder.castView(view, R.id.text_view_graphic_inner, "field 'textViewGraphicInner'");
    view = finder.findRequiredView(source, R.id.linear_layout_graphic, "field 'linearLayoutGraphic'");
    target.linearLayoutGraphic = finder.castView(view, R.id.linear_layout_graphic, "field 'linearLayoutGraphic'");
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    target.linearLayoutDiamonds = finder.castView(view, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
  }

  /**
   * Nulls the same three fields bind assigns, so no view references are kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.textViewGraphicInner = null;
    target.linearLayoutGraphic = null;
    target.linearLayoutDiamonds = null;
  }
}
