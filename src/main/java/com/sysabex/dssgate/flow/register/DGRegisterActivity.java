/*
 * Shows a new RegisterFragment with a RegisterPresenter constructed around it; createIntent builds
 * the intent that launches this screen.
 */
package com.sysabex.dssgate.flow.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.register.RegisterFragment;
import app.register.RegisterPresenter;

import com.sysabex.dssgate.BaseActivity;

public class DGRegisterActivity extends BaseActivity {

	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, DGRegisterActivity.class);
		// Marks this launch as not the first screen; onCreate here does not read the flag.
		intent.putExtra("bundle.key.item.is.first.screen",false);
		return intent;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RegisterFragment fragment = new RegisterFragment();
		new RegisterPresenter(fragment);
		showFragment(fragment);
	}
}
