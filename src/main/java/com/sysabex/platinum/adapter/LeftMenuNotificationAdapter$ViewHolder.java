package com.sysabex.platinum.adapter;

import butterknife.Bind;

import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.R;

class LeftMenuNotificationAdapter$ViewHolder {
    @Bind(R.id.text_view_title)
    PlatinumTextView textViewTitle;
}
