/*
 * Binds ArticleFragment's title text, header image and diamond row by id into its fields, failing
 * with the quoted field name if any is missing. unbind nulls all three so the fragment keeps no
 * view from a destroyed layout.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class ArticleFragment$$ViewBinder<T extends ArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_article_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_article_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.image_view_article, "field 'imageViewArticle'");
    target.imageViewArticle = finder.castView(view, R.id.image_view_article, "field 'imageViewArticle'");
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    target.linearLayoutDiamonds = finder.castView(view, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.imageViewArticle = null;
    target.linearLayoutDiamonds = null;
  }
}
