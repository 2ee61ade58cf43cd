/*
 * Shows the web-login screen by passing the intent's "bundle.key.item" string to a new
 * WebLoginFragment as its arguments and displaying it with showFragment.
 */
package com.sysabex.dssgate.flow.weblogin;

import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

import weblogin.WebLoginFragment;

public class WebLoginActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null if the launcher did not set this extra.
        String item = getIntent().getStringExtra("bundle.key.item");
        WebLoginFragment webLoginFragment = new WebLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", item);
        webLoginFragment.setArguments(bundle);
        showFragment(webLoginFragment);
    }
}
