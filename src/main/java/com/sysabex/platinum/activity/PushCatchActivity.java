/*
 * Receives push data in the extras "t" and "p" and launches SplashActivity with them as the push
 * target and parameter, so the app starts through the splash screen; it has no toolbar or content
 * of its own.
 */
package com.sysabex.platinum.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.platinum.util.AppUtils;

public class PushCatchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The "t" extra becomes the push target and the "p" extra the push parameter.
        Intent homeIntent = SplashActivity.createIntent(this,extras.getString("t"),extras.getString("p"));
        AppUtils.launchActivity(this, homeIntent);

    }

    @Override
    protected void configureToolbar(Toolbar toolbar) {

    }

    @Override
    protected void setupContent() {

    }
}
