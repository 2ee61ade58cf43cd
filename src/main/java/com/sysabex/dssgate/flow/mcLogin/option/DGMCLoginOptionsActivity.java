/*
 * Takes a nested Bundle from the launching intent's extras, passes it on to a new
 * McLoginOptionsFragment, constructs a McLoginPresenterImpl with that fragment and shows it.
 */
package com.sysabex.dssgate.flow.mcLogin.option;

import android.os.Bundle;

import mcloginoptions.McLoginOptionsFragment;
import app.ralvirex.McLoginPresenterImpl;

import com.sysabex.dssgate.BaseActivity;

public class DGMCLoginOptionsActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundleExtras = (Bundle) getIntent().getExtras().get("bundle.key.item");

		Bundle arguments = new Bundle();
		// A Bundle is Parcelable, so it is stored whole with putParcelable under the same key.
		arguments.putParcelable("bundle.key.item", bundleExtras);
		McLoginOptionsFragment fragment = new McLoginOptionsFragment();
		fragment.setArguments(arguments);
		new McLoginPresenterImpl(fragment);

		showFragment(fragment);
	}
}
