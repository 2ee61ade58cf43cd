/*
 * Connects the three views of RoamingTopImageFragment. Each view is looked up as required in
 * source and cast into its field. unbind sets all three fields back to null. No click listeners
 * are attached.
 */
package com.sysabex.platinum.fragment.roaming;

import android.view.View;

public class RoamingTopImageFragment$$ViewBinder<T extends com.sysabex.platinum.fragment.roaming.RoamingTopImageFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, com.sysabex.platinum.R.id.image_view, "field 'imageView'");
    // The title view's id comes from com.lorrolix.main.R rather than the app's own R, matching the
    // id on the field's annotation.
    view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.relative_layout_top_image, "field 'relativeLayoutTopImage'");
    target.relativeLayoutTopImage = finder.castView(view, com.sysabex.platinum.R.id.relative_layout_top_image, "field 'relativeLayoutTopImage'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.textViewTitle = null;
    target.relativeLayoutTopImage = null;
  }
}
