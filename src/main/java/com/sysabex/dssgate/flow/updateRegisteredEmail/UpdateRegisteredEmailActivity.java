/*
 * Shows the update-email screen: it copies the "bundle.key.item" string from the launching intent
 * into the arguments of a new UpdateEmailFragment, builds an UpdateEmailPresenter around that
 * fragment, and then displays the fragment through showFragment.
 */
package com.sysabex.dssgate.flow.updateRegisteredEmail;

import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

import updateemail.UpdateEmailFragment;
import updateemail.UpdateEmailPresenter;

public class UpdateRegisteredEmailActivity extends BaseActivity {
    public static final int defaultCode = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent has no such extra; it is passed on to the fragment as-is.
        String item = getIntent().getStringExtra("bundle.key.item");

        UpdateEmailFragment updateEmailFragment = new UpdateEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", item);
        updateEmailFragment.setArguments(bundle);

        // The presenter is not kept in a local variable; its constructor receives the fragment
        // before the fragment is shown.
        new UpdateEmailPresenter(updateEmailFragment);

        showFragment(updateEmailFragment);
    }
}
