/*
 * Finds the group title, the nested package list and the header layout of a package-group row by
 * id, stores them on the holder, and clears them on unbind. Each lookup fails with an error naming
 * the field if the view is missing or has another type.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;

public class RoamingAdditionalPackageGroupsAdapter$ViewHolder$$ViewBinder<T extends RoamingAdditionalPackageGroupsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_roaming_group_title, "field 'groupTitle'");
    target.groupTitle = finder.castView(view, R.id.text_view_roaming_group_title, "field 'groupTitle'");
    // The view must be the custom LinearList type, because castView assigns it to that field; the
    // groups adapter attaches a new child adapter to it on every bind.
    view = finder.findRequiredView(source, R.id.linear_list_additional_packages, "field 'additionalPackagesLinearList'");
    target.additionalPackagesLinearList = finder.castView(view, R.id.linear_list_additional_packages, "field 'additionalPackagesLinearList'");
    view = finder.findRequiredView(source, R.id.linear_layout_additional_packages_header, "field 'linearLayoutAdditionalPackagesHeader'");
    target.linearLayoutAdditionalPackagesHeader = finder.castView(view, R.id.linear_layout_additional_packages_header, "field 'linearLayoutAdditionalPackagesHeader'");
  }

  /**
   * Clearing the fields releases the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.groupTitle = null;
    target.additionalPackagesLinearList = null;
    target.linearLayoutAdditionalPackagesHeader = null;
  }
}
