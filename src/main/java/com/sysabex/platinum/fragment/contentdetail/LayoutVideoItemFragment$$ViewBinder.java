/*
 * Binds LayoutVideoItemFragment's preview image and root layout fields, and attaches a debounced
 * tap handler to the play icon. The play icon has no field and is looked up only to carry the
 * listener, so unbind nulls just the two fields.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class LayoutVideoItemFragment$$ViewBinder<T extends LayoutVideoItemFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.image_view, "field 'imageView'"), R.id.image_view, "field 'imageView'");
        target.linearLayoutRoot = finder.castView(finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'"), R.id.linear_layout_root, "field 'linearLayoutRoot'");
        View view;
        // This lookup is still required: a layout without the play icon fails here, even though no
        // field is kept.
        view = finder.findRequiredView(source, R.id.image_view_play, "method 'onClickPlayButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickPlayButton();
            }
        });
    }

    @Override public void unbind(T target) {
        target.imageView = null;
        target.linearLayoutRoot = null;
    }
}
