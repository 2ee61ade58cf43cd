/*
 * Looks up the three views of a related-article row by id and stores them in the holder's fields,
 * then clears those fields again on unbind. Each lookup goes through findRequiredView and
 * castView, and the quoted description string names the field in the error raised when the id is
 * absent or the view has a different type.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class RelatedArticlesAdapter$ViewHolder$$ViewBinder<T extends RelatedArticlesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The card is looked up under card_related_article and stored as cardArticleImage.
    view = finder.findRequiredView(source, R.id.card_related_article, "field 'cardArticleImage'");
    target.cardArticleImage = finder.castView(view, R.id.card_related_article, "field 'cardArticleImage'");
    view = finder.findRequiredView(source, R.id.text_related_article_item, "field 'textRelatedArticle'");
    target.textRelatedArticle = finder.castView(view, R.id.text_related_article_item, "field 'textRelatedArticle'");
    view = finder.findRequiredView(source, R.id.image_related_article_item, "field 'imageContent'");
    target.imageContent = finder.castView(view, R.id.image_related_article_item, "field 'imageContent'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.cardArticleImage = null;
    target.textRelatedArticle = null;
    target.imageContent = null;
  }
}
