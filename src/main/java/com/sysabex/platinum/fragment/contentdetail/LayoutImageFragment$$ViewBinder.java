/*
 * Connects the four views of LayoutImageFragment's layout to its fields, then clears them again.
 * bind looks up each id in the source and assigns the cast view to its field. unbind sets the same
 * four fields back to null.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class LayoutImageFragment$$ViewBinder<T extends LayoutImageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so each of
    // these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.relative_layout_pager, "field 'relativeLayoutPager'");
    target.relativeLayoutPager = finder.castView(view, R.id.relative_layout_pager, "field 'relativeLayoutPager'");
    view = finder.findRequiredView(source, R.id.circlepageindicator_images, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.circlepageindicator_images, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager_images, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_images, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.text_view_image_sub_title, "field 'textViewSubTitle'");
    target.textViewSubTitle = finder.castView(view, R.id.text_view_image_sub_title, "field 'textViewSubTitle'");
  }

  @Override public void unbind(T target) {
    target.relativeLayoutPager = null;
    target.circlePageIndicator = null;
    target.viewPager = null;
    target.textViewSubTitle = null;
  }
}
