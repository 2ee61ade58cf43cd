/*
 * Binds the association block's image view and title text by id into the fragment's fields,
 * failing with the quoted field name if either is missing. unbind nulls both so no detached view
 * is kept.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class LayoutAssociationWithFragment$$ViewBinder<T extends LayoutAssociationWithFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.textViewTitle = null;
  }
}
