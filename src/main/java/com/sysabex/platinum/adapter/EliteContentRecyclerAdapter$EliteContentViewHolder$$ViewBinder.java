/*
 * Binds the root layout, title and background image of an article card holder by resource id, and
 * sets them to null on unbind. Each lookup fails with the quoted field name if the layout lacks
 * the id. castView converts each view to its field's type: RelativeLayout, PlatinumTextView or
 * ImageView.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class EliteContentRecyclerAdapter$EliteContentViewHolder$$ViewBinder<T extends EliteContentRecyclerAdapter.EliteContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'");
    target.relativeLayoutRoot = finder.castView(view, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textViewTitle, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.imageViewBackground, "field 'imageViewBackground'");
    target.imageViewBackground = finder.castView(view, R.id.imageViewBackground, "field 'imageViewBackground'");
  }

  /**
   * Nulling the three fields drops the holder's references to the card's views.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutRoot = null;
    target.textViewTitle = null;
    target.imageViewBackground = null;
  }
}
