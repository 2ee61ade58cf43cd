package com.sysabex.platinum.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.AppUtils;

import java.util.List;

public class UrlSchemeActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Runs on every resume; it always finishes, so each deep link is handled once.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		final Uri data = getIntent().getData();

		if (data != null) {
			final List<String> params = data.getPathSegments();
			// The URI host names the target screen and the "data" query value is its parameter;
			// the path segments are read but not used.
			final String scheme = data.getHost();
			final String resourceId = data.getQueryParameter("data");

			// Once app data is loaded, go straight home; otherwise start from the splash so
			// startup runs before the target is opened.
			if (PlatinumApplication.dataReady) {
				final Intent intent = HomeActivity.createPushIntent(this, scheme, resourceId);
				startActivity(intent);
			} else {
				AppUtils.launchActivity(this, SplashActivity.createIntent(this, scheme, resourceId));
			}
		}
		finish();
	}
}
