/*
 * Wires each view of a left-menu notification row into the matching field of its holder, and
 * clears them again. bind looks up eight views by id in the source and casts each one to the
 * field's declared type. unbind sets the same eight fields back to null, so both lists must change
 * together whenever a field is added or removed.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;

public class LeftMenuRecyclerAdapter$ItemWithNotifiationViewHolder$$ViewBinder<T extends LeftMenuRecyclerAdapter.ItemWithNotifiationViewHolder>
        implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.text_view_menu_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_menu_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.linear_list_notifications, "field 'linearListNotifications'");
    target.linearListNotifications = finder.castView(view, R.id.linear_list_notifications, "field 'linearListNotifications'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.text_view_notifcount, "field 'textViewNotifCount'");
    target.textViewNotifCount = finder.castView(view, R.id.text_view_notifcount, "field 'textViewNotifCount'");
    view = finder.findRequiredView(source, R.id.linear_layout_account_diamonds, "field 'linearLayoutAccountDiamonds'");
    target.linearLayoutAccountDiamonds = finder.castView(view, R.id.linear_layout_account_diamonds, "field 'linearLayoutAccountDiamonds'");
    view = finder.findRequiredView(source, R.id.relative_layout_image, "field 'relativeLayoutImage'");
    target.relativeLayoutImage = finder.castView(view, R.id.relative_layout_image, "field 'relativeLayoutImage'");
    view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    // No cast is needed here because viewIndicator is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.viewIndicator = view;
  }

  /**
   * Clearing every bound field drops the holder's references to the row's views, and the holder
   * stays empty until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.linearListNotifications = null;
    target.imageView = null;
    target.textViewNotifCount = null;
    target.linearLayoutAccountDiamonds = null;
    target.relativeLayoutImage = null;
    target.linearLayoutRoot = null;
    target.viewIndicator = null;
  }
}
