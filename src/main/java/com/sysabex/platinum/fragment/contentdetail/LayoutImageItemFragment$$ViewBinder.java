/*
 * Binds the single ImageView of LayoutImageItemFragment's layout by id, throwing with the field
 * description if the view is absent, and nulls the field on unbind.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class LayoutImageItemFragment$$ViewBinder<T extends LayoutImageItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
