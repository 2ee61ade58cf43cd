/*
 * Assigns LayoutVideoFragment's pager, page indicator, caption text and pager container fields
 * from views found by id in the given source, and clears them again in unbind. Every view is
 * required, so a layout without one of these ids fails immediately. castView reports a view of the
 * wrong type as an error that names the field.
 */
package com.sysabex.platinum.fragment.contentdetail;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class LayoutVideoFragment$$ViewBinder<T extends LayoutVideoFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
        target.circlePageIndicator = finder.castView(finder.findRequiredView(source, R.id.circlepageindicator, "field 'circlePageIndicator'"), R.id.circlepageindicator, "field 'circlePageIndicator'");
        target.textViewSubTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_sub_title, "field 'textViewSubTitle'"), R.id.text_view_sub_title, "field 'textViewSubTitle'");
        target.relativeLayoutPager = finder.castView(finder.findRequiredView(source, R.id.relative_layout_pager, "field 'relativeLayoutPager'"), R.id.relative_layout_pager, "field 'relativeLayoutPager'");
    }

    /**
     * Drops all four view references, so the fragment no longer points at released views.
     */
    @Override public void unbind(T target) {
        target.viewPager = null;
        target.circlePageIndicator = null;
        target.textViewSubTitle = null;
        target.relativeLayoutPager = null;
    }
}
