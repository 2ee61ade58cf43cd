/*
 * Shows a new GsmEntryFragment with a GsmEntryPresenter constructed around it; no intent extras
 * are read.
 */
package com.sysabex.dssgate.flow.gsmEntry;

import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

import gsmentry.GsmEntryFragment;
import gsmentry.GsmEntryPresenter;

public class DGGsmEntryActivity extends BaseActivity {
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GsmEntryFragment fragment = new GsmEntryFragment();
		// The presenter is made before the fragment is shown.
		new GsmEntryPresenter(fragment);
		showFragment(fragment);
	}
}
