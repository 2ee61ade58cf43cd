/*
 * Passes a url, title, subtitle and color from the launching intent to a new DigitalIdFragment,
 * keeps the three strings in public fields, then constructs its presenter and shows it with the
 * close button hidden.
 */
package com.sysabex.dssgate.flow.digitalIdentity;

import android.os.Bundle;
import android.view.View;

import com.sysabex.dssgate.BaseActivity;

import digitalid.DigitalIdFragment;
import digitalid.DigitalIdPresenterImpl;

public class DGDigitalIdentityActivity extends BaseActivity {
	public String url;
	public String title;
	public String subTitle;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		closeButton.setVisibility(View.GONE);

		url = getIntent().getStringExtra("bundle.key.item");
		title = getIntent().getStringExtra("bundle.key.item.two");
		subTitle = getIntent().getStringExtra("bundle.key.item.three");
		// Defaults to 0 when absent; boxed to Integer so it goes in as a Serializable, so the
		// fragment must read it that way rather than as an int.
		Integer color = getIntent().getIntExtra("bundle.key.item.four", 0);
		DigitalIdFragment fragment = new DigitalIdFragment();
		Bundle arguments = new Bundle();
		arguments.putString("bundle.key.item", url);
		arguments.putString("bundle.key.item.two", title);
		arguments.putString("bundle.key.item.three", subTitle);
		arguments.putSerializable("bundle.key.item.four", color);
		fragment.setArguments(arguments);

		new DigitalIdPresenterImpl(fragment);

		showFragment(fragment);
	}
}
