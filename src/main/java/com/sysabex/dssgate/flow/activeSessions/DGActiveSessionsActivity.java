/*
 * Reads an account list from the launching intent, passes a copy of it to a new
 * ActiveSessionsFragment, constructs two presenters with that fragment and shows it.
 */
package com.sysabex.dssgate.flow.activeSessions;

import app.activesessions.AccountRequestPresenter;
import app.activesessions.ActiveSessionsFragment;
import app.ralvirex.McLoginPresenterImpl;

import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DGActiveSessionsActivity extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Empty by default, so an intent without extras still yields a list to copy.
		List accountList = new ArrayList<>();
		if (getIntent().getExtras() != null) {
			accountList = (List) getIntent().getExtras().getSerializable("bundle.key.item");
		}

		Bundle arguments = new Bundle();
		// Copied into an ArrayList because putSerializable takes a Serializable and List is not
		// one.
		arguments.putSerializable("bundle.key.item", new ArrayList<>(accountList));
		ActiveSessionsFragment fragment = new ActiveSessionsFragment();
		fragment.setArguments(arguments);
		new McLoginPresenterImpl(fragment);
		new AccountRequestPresenter(fragment);

		showFragment(fragment);
	}


}
