/*
 * Fills the section row holder's title, subtitle and item-list fields from the source by id, and
 * nulls them on unbind. Only the title id comes from com.lorrolix.main.R; the subtitle and list
 * ids come from com.sysabex.platinum.R.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class SettingSectionsAdapter$ViewHolder$$ViewBinder<T extends SettingSectionsAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewTitle = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
    target.textViewSubTitle = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.text_view_sub_title, "field 'textViewSubTitle'"), com.sysabex.platinum.R.id.text_view_sub_title, "field 'textViewSubTitle'");
    // castView yields the LinearList that SettingSectionsAdapter later gives a nested item
    // adapter.
    target.settingItemList = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.linearlist_sectionItemList, "field 'settingItemList'"), com.sysabex.platinum.R.id.linearlist_sectionItemList, "field 'settingItemList'");
  }

  /**
   * Dropping the three references means the holder no longer keeps those views.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewSubTitle = null;
    target.settingItemList = null;
  }
}
