/*
 * Binds the switch row holder's label, update link and checkbox by id, using only
 * com.sysabex.platinum.R ids, and nulls them on unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class SettingSectionItemsAdapter$ViewHolderSwitch$$ViewBinder<T extends SettingSectionItemsAdapter.ViewHolderSwitch>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewSwitchItem = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_switch_item, "field 'textViewSwitchItem'"), R.id.text_view_switch_item, "field 'textViewSwitchItem'");
    // The update link is required here even though the adapter shows it only for targets
    // containing "http", so every switch layout must include it.
    target.text_view_update = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_update, "field 'text_view_update'"), R.id.text_view_update, "field 'text_view_update'");
    target.checkBoxSwitchItem = finder.castView((View) finder.findRequiredView(
        source, R.id.checkbox_switch_item, "field 'checkBoxSwitchItem'"), R.id.checkbox_switch_item, "field 'checkBoxSwitchItem'");
  }

  /**
   * Nulling the fields drops this holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.textViewSwitchItem = null;
    target.text_view_update = null;
    target.checkBoxSwitchItem = null;
  }
}
