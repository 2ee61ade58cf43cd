/*
 * Forwards two boolean flags from the launching intent to a new app.login2 PasswordLoginFragment,
 * constructs a LoginPresenterImpl and a McLoginPresenterImpl with that same fragment and shows it.
 */
package com.sysabex.dssgate.flow.loginPage;

import android.os.Bundle;

import app.login2.LoginPresenterImpl;
import app.login2.PasswordLoginFragment;
import app.ralvirex.McLoginPresenterImpl;

import com.sysabex.dssgate.BaseActivity;

public class DGLoginPageActivity extends BaseActivity {
	public static final int defaultValue = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both flags default to false when the intent lacks them.
		boolean isForced = getIntent().getBooleanExtra("bundle.key.item", false);
		boolean isTrial = getIntent().getBooleanExtra("bundle.key.item.two", false);

		PasswordLoginFragment loginFragment = new PasswordLoginFragment();
		Bundle arguments = new Bundle();
		arguments.putBoolean("bundle.key.item", isForced);
		arguments.putBoolean("bundle.key.item.two", isTrial);
		loginFragment.setArguments(arguments);
		new LoginPresenterImpl(loginFragment);
		// Both presenters share the one fragment; each is constructed with it before it is shown.
		new McLoginPresenterImpl(loginFragment);

		showFragment(loginFragment);
	}


}
