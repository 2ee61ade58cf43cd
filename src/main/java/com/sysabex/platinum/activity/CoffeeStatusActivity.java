package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.coffee.CoffeeStatusFragment;

/**
 * The user's coffee usage of the coffee offer.
 */
public class CoffeeStatusActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, CoffeeStatusActivity.class);
    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back));
    }

    @Override
    protected void setupContent() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            setFragment(CoffeeStatusFragment.newInstance());
        }
    }
}
