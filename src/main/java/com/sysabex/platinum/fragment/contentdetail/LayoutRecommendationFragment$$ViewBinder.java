/*
 * Connects LayoutRecommendationFragment's root layout, title and recycler view to its fields, each
 * looked up by id and cast, and clears all three on unbind. A missing id makes findRequiredView
 * throw with the quoted field description, so the recommendations layout must contain all three.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class LayoutRecommendationFragment$$ViewBinder<T extends LayoutRecommendationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.text_view_relatedarticles_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_relatedarticles_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view_related_articles, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view_related_articles, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.textViewTitle = null;
    target.recyclerView = null;
  }
}
