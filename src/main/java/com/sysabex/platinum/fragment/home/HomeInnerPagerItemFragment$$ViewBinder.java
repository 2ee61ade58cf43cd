/*
 * Connects the home item layout's six views to a HomeInnerPagerItemFragment and disconnects them
 * again. bind uses ButterKnife's Finder to find each required view by id and cast it to the
 * field's type. unbind nulls the same six fields.
 */
package com.sysabex.platinum.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class HomeInnerPagerItemFragment$$ViewBinder<T extends HomeInnerPagerItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a layout missing any of these ids fails binding with the field
   * named in the description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.text_view_article_title, "field 'textViewArticleTitle'");
    target.textViewArticleTitle = finder.castView(view, R.id.text_view_article_title, "field 'textViewArticleTitle'");
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    target.linearLayoutDiamonds = finder.castView(view, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    view = finder.findRequiredView(source, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
    target.relativeLayoutRoot = finder.castView(view, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
    view = finder.findRequiredView(source, R.id.linear_layout_content, "field 'linearLayoutContent'");
    target.linearLayoutContent = finder.castView(view, R.id.linear_layout_content, "field 'linearLayoutContent'");
    view = finder.findRequiredView(source, R.id.linear_layout_temp, "field 'linearLayoutTemp'");
    target.linearLayoutTemp = finder.castView(view, R.id.linear_layout_temp, "field 'linearLayoutTemp'");
  }

  /**
   * Releases the view references so the fragment does not hold them after its view is gone.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textViewArticleTitle = null;
    target.linearLayoutDiamonds = null;
    target.relativeLayoutRoot = null;
    target.linearLayoutContent = null;
    target.linearLayoutTemp = null;
  }
}
