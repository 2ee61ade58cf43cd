/*
 * Forwards five intent extras (a flag, two strings, a region code and a reason) under the same
 * keys into a new ChangePasswordFragment, constructs its presenter with it and shows it.
 */
package com.sysabex.dssgate.flow.changePassword;

import android.os.Bundle;

import changepassword.ChangePasswordFragment;
import changepassword.ChangePasswordPresenterImpl;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGChangePasswordActivity extends BaseActivity {
	public static final int defaultValue = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing flag reads as false; missing string extras below read as null and are passed
		// on as null.
		boolean type = getIntent().getBooleanExtra("bundle.key.item", false);

		String gsmValue = getIntent().getStringExtra("bundle.key.item.two");
		String validationToken = getIntent().getStringExtra("bundle.key.item.three");
		// Checks for extras first because getExtras() returns null when the intent carries none;
		// the region code then stays null.
		RegionCode regionCode = getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four");
		String reason=getIntent().getStringExtra("bundle.key.item.five");

		ChangePasswordFragment fragment = new ChangePasswordFragment();
		Bundle arguments = new Bundle();
		arguments.putBoolean("bundle.key.item", type);
		arguments.putString("bundle.key.item.two", gsmValue);
		arguments.putString("bundle.key.item.three", validationToken);
		arguments.putSerializable("bundle.key.item.four", regionCode);
		arguments.putString("bundle.key.item.five", reason);
		fragment.setArguments(arguments);
		new ChangePasswordPresenterImpl(fragment);

		showFragment(fragment);
	}
}
