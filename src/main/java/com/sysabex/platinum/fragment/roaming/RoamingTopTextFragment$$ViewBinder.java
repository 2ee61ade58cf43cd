/*
 * Connects the single description text view of RoamingTopTextFragment from source into its field,
 * and unbind sets that field back to null.
 */
package com.sysabex.platinum.fragment.roaming;

import android.view.View;

public class RoamingTopTextFragment$$ViewBinder<T extends com.sysabex.platinum.fragment.roaming.RoamingTopTextFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_ntk_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, com.sysabex.platinum.R.id.text_view_ntk_description, "field 'textViewDescription'");
  }

  @Override public void unbind(T target) {
    target.textViewDescription = null;
  }
}
