/*
 * Passes a phone number and a verify flag from the launching intent to a new McLoginFragment and
 * shows it, without constructing any presenter here.
 */
package com.sysabex.dssgate.flow.mcLogin;

import android.os.Bundle;

import app.ralvirex.McLoginFragment;

import com.sysabex.dssgate.BaseActivity;

public class DGMCLoginActivity extends BaseActivity {

	public static final int defaultValue = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String phoneNumber = getIntent().getStringExtra("bundle.key.item");

		// Read under its own key "mcIsVerify" rather than the bundle.key.item scheme; false when
		// absent.
		final boolean isVerify = getIntent().getBooleanExtra("mcIsVerify", false);

		McLoginFragment fragment = new McLoginFragment();
		Bundle arguments = new Bundle();
		arguments.putString("bundle.key.item", phoneNumber);
		arguments.putBoolean("mcIsVerify", isVerify);
		fragment.setArguments(arguments);

		showFragment(fragment);
	}
}
