package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.concierge.ConciergeSendMailFragment;

/**
 * Writing to the concierge: the mail form (and its success page after sending).
 */
public class ConciergeDetailActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ConciergeDetailActivity.class);
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected void setupContent() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            setFragment(ConciergeSendMailFragment.newInstance());
        }
    }
}
