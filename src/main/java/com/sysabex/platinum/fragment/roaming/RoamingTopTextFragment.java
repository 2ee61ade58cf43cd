/*
 * Shows a block of text passed in at creation. newInstance stores the text under "key.item", and
 * onViewCreated reads it back and puts it into the description view.
 */
package com.sysabex.platinum.fragment.roaming;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.view.PlatinumTextView;

public class RoamingTopTextFragment extends BaseFragment {

	@Bind(R.id.text_view_ntk_description)
	PlatinumTextView textViewDescription;

	private String text;

	public static RoamingTopTextFragment newInstance(String text) {
		Bundle args = new Bundle();
		args.putString("key.item", text);
		RoamingTopTextFragment fragment = new RoamingTopTextFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void onViewCreated(View view) {
		// The text field is filled from the arguments only here, so it stays null until the view
		// has been created.
		text = getArguments().getString("key.item");
		textViewDescription.setText(text);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_roaming_toptex;
	}

	@Override
	protected String getToolbarTitle() {
		return null;
	}
}
