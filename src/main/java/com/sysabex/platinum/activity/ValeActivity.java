/*
 * Full-screen host for the vale list with a back content description on the toolbar. createIntent
 * needs no extras, and onCreate adds ValeListFragment only on the first creation.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.ValeListFragment;

public class ValeActivity extends BaseActivity {

    public static Intent createIntent(final Context context) {
        return new Intent(context, ValeActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation savedInstanceState is non-null and the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ValeListFragment valeListFragment = ValeListFragment.newInstance();
            replaceFragment(valeListFragment);

        }
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected void configureToolbar(final Toolbar toolbar) {
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }
}
