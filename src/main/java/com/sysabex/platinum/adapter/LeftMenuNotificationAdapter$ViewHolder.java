/*
 * Holds a notification row's title view, which LeftMenuNotificationAdapter$ViewHolder$$ViewBinder
 * assigns from the id in @Bind.
 */
package com.sysabex.platinum.adapter;

import butterknife.Bind;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

class LeftMenuNotificationAdapter$ViewHolder {
    @Bind(R.id.text_view_title)
    PlatinumTextView textViewTitle;
}
