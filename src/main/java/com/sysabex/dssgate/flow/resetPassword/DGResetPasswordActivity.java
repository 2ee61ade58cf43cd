/*
 * Forwards a subid, a msisdn and a region code from the launching intent to a new
 * ResetPasswordFragment under the same keys, constructs its presenter and shows it.
 */
package com.sysabex.dssgate.flow.resetPassword;

import android.os.Bundle;

import app.resetpassword.ResetPasswordFragment;
import app.resetpassword.ResetPasswordPresenterImpl;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGResetPasswordActivity extends BaseActivity {
	public static final int defaultValue = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String subid = getIntent().getStringExtra("bundle.key.item");

		String msisdn = getIntent().getStringExtra("bundle.key.item.two");

		// Here the region code sits under the third key, not the fourth as in the password flows;
		// getSerializableExtra returns null when it is absent.
		RegionCode regionCode = (RegionCode) getIntent().getSerializableExtra("bundle.key.item.three");

		ResetPasswordFragment fragment = new ResetPasswordFragment();
		Bundle arguments = new Bundle();
		arguments.putString("bundle.key.item", subid);
		arguments.putString("bundle.key.item.two", msisdn);
		arguments.putSerializable("bundle.key.item.three", regionCode);
		fragment.setArguments(arguments);
		new ResetPasswordPresenterImpl(fragment);
		showFragment(fragment);
	}


}
