/*
 * Binds a search-result holder's title text and two image views by resource id, and sets them to
 * null on unbind. The title id comes from the R class imported here, while the two image ids come
 * from com.sysabex.platinum.R by full name. Each lookup fails with the quoted field name if the
 * layout lacks that id.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrolix.main.R;

public class HomeSearchResultAdapter$ViewHolder$$ViewBinder<T extends HomeSearchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view_article, "field 'imageViewArticle'");
    target.imageViewArticle = finder.castView(view, com.sysabex.platinum.R.id.image_view_article, "field 'imageViewArticle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view_bg, "field 'imageViewBg'");
    target.imageViewBg = finder.castView(view, com.sysabex.platinum.R.id.image_view_bg, "field 'imageViewBg'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.imageViewArticle = null;
    target.imageViewBg = null;
  }
}
