/*
 * Binds and releases the settings fragment's section list: bind looks up the required list view in
 * the source and stores it in the target's sectionList field, and unbind sets that field back to
 * null.
 */
package com.sysabex.platinum.fragment.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SettingsMainFragment$$ViewBinder<T extends SettingsMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_section_list, "field 'sectionList'");
    target.sectionList = finder.castView(view, R.id.setting_section_list, "field 'sectionList'");
  }

  @Override public void unbind(T target) {
    target.sectionList = null;
  }
}
