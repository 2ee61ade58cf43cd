/*
 * Binds the description fragment's single text view by id into its field on bind, and nulls that
 * field on unbind so no discarded view is retained.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class ArticleDescriptionFragment$$ViewBinder<T extends ArticleDescriptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_article_description, "field 'textViewArticleDesription'");
    target.textViewArticleDesription = finder.castView(view, R.id.text_view_article_description, "field 'textViewArticleDesription'");
  }

  @Override public void unbind(T target) {
    target.textViewArticleDesription = null;
  }
}
