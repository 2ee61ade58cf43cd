/*
 * Builds a PopupFlowPresenter, used here as the fragment, from a popup item and three strings in
 * the launching intent, shows it and then hides the close button.
 */
package com.sysabex.dssgate.flow.popupFlows;

import android.os.Bundle;
import android.view.View;

import popup.PopupData;
import popupflows.PopupFlowPresenter;

import com.sysabex.dssgate.BaseActivity;

public class DGPopupFlowActivity extends BaseActivity {

	/**
	 * Null when the intent or its extras are absent; otherwise whatever object is stored under the
	 * key, cast to PopupData.
	 */
	public PopupData popupItem;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getIntent() != null && getIntent().getExtras() != null) {
			popupItem = (PopupData) getIntent().getExtras().get("bundle.key.item");
		} else {
			popupItem = null;
		}
		// Missing string extras read as null and are passed on as null.
		String btnText = getIntent().getStringExtra("bundle.key.item.two");
		String msisdnValue = getIntent().getStringExtra("bundle.key.item.three");
		String hash = getIntent().getStringExtra("bundle.key.item.four");

		PopupFlowPresenter fragment = new PopupFlowPresenter();
		Bundle arguments = new Bundle();
		arguments.putSerializable("bundle.key.item", popupItem);
		arguments.putString("bundle.key.item.two", btnText);
		arguments.putString("bundle.key.item.three", msisdnValue);
		arguments.putString("bundle.key.item.four", hash);
		fragment.setArguments(arguments);
		showFragment(fragment);
		closeButton.setVisibility(View.GONE);
	}


}
