/*
 * Shows a new EmailEntryFragment with an EmailEntryPresenter constructed around it; no intent
 * extras are read.
 */
package com.sysabex.dssgate.flow.emailEntry;

import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

import emailentry.EmailEntryFragment;
import emailentry.EmailEntryPresenter;

public class DGEmailEntryActivity extends BaseActivity {
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EmailEntryFragment fragment = new EmailEntryFragment();
		// Built before the fragment is shown; this activity keeps no reference to it.
		new EmailEntryPresenter(fragment);
		showFragment(fragment);
	}
}
