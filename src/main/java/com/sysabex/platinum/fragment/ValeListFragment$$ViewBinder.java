/*
 * Connects a ValeListFragment to its layout: bind looks up the list container and the description
 * text by id and stores them in the fragment's fields, and unbind sets both back to null so the
 * fragment no longer holds those views.
 */
package com.sysabex.platinum.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class ValeListFragment$$ViewBinder<T extends ValeListFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linearListVale = finder.castView((View) finder.findRequiredView(source, R.id.linear_list_vale, "field 'linearListVale'"), R.id.linear_list_vale, "field 'linearListVale'");
    target.textViewDescription = finder.castView((View) finder.findRequiredView(source, R.id.text_view_description, "field 'textViewDescription'"), R.id.text_view_description, "field 'textViewDescription'");
  }

  @Override public void unbind(T target) {
    target.linearListVale = null;
    target.textViewDescription = null;
  }
}
