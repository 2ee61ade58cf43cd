/*
 * Holds the entry text view of a need-to-know row, which its binder fills.
 */
package com.sysabex.platinum.adapter;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

class NeedToKnowListAdapter$ViewHolder {
  @Bind(R.id.text_view_entry)
  PlatinumTextView textViewTitle;
}
