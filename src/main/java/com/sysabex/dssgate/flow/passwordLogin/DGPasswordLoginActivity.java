/*
 * Forwards five intent extras (a flag, a validation token, a reason, a region code and an account
 * photo) under the same keys into a new app.login PasswordLoginFragment, constructs its presenter
 * and shows it.
 */
package com.sysabex.dssgate.flow.passwordLogin;

import android.os.Bundle;

import app.login.PasswordLoginFragment;
import app.login.PasswordLoginPresenterImpl;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGPasswordLoginActivity extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The primitive false default is boxed into Boolean here and unboxed again by putBoolean.
		Boolean type = getIntent().getBooleanExtra("bundle.key.item", false);

		String validationToken = getIntent().getStringExtra("bundle.key.item.two");
		String reason = getIntent().getStringExtra("bundle.key.item.three");
		// getExtras() is null when the intent has no extras, so the region code then stays null
		// instead of the get call throwing.
		RegionCode regionCode = getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four");
		String accountPhoto = getIntent().getStringExtra("bundle.key.item.five");

		PasswordLoginFragment fragment = new PasswordLoginFragment();
		Bundle arguments = new Bundle();
		arguments.putBoolean("bundle.key.item", type);
		arguments.putString("bundle.key.item.two", validationToken);
		arguments.putString("bundle.key.item.three", reason);
		arguments.putSerializable("bundle.key.item.four", regionCode);
		arguments.putString("bundle.key.item.five", accountPhoto);
		fragment.setArguments(arguments);
		new PasswordLoginPresenterImpl(fragment);

		showFragment(fragment);
	}


}
