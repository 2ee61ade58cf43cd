/*
 * Hosts the step-counter navigation graph with the toolbar hidden. The Companion builds the launch
 * intent with the agreement and first-time flags. setupContent reads those flags back to decide
 * whether to jump past the pre-screen through the generated PreScreenDirections action. Pressing
 * back finishes the screen and sets an application-wide flag.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.stepcounter.PreScreenDirections;

public final class StepCounterActivity extends BaseActivity {

	@Override
	protected void setupContent() {
		final NavController navController = Navigation.findNavController(this, R.id.nav_step_counter);

		// A missing first-time extra counts as true and a missing agreement extra as false, so an
		// intent without extras always shows the pre-screen.
		boolean isCountFirst = getIntent().getBooleanExtra("bundle.key.item_step.count_first", true);
		boolean isCountAgreed = getIntent().getBooleanExtra("bundle.key.item_step.count_agreement", false);

		// Skips the pre-screen only for users who are not first-time and have agreed, and only
		// while it is the current destination, so a restored graph is not navigated twice.
		if (!isCountFirst && isCountAgreed) {
			final NavDestination navDestination = navController.getCurrentDestination();
			if (navDestination != null && navDestination.getId() == R.id.preScreenFragment) {
				navController.navigate(PreScreenDirections.actionSkipPreScreen());
			}
		}
	}

	@Override
	protected void configureToolbar(final Toolbar toolbar) {
		if (toolbar != null) {
			toolbar.setVisibility(View.GONE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_step_counter;
	}

	public static final Companion Companion = new Companion();
	public static final class Companion {
		private Companion() {
		}

		public final Intent createIntent(Context context, boolean isCountAgreed, Boolean isCountFirst) {
			final Intent intent = new Intent(context, StepCounterActivity.class);
			intent.putExtra("bundle.key.item_step.count_agreement", isCountAgreed);
			intent.putExtra("bundle.key.item_step.count_first", isCountFirst);

			return intent;
		}

		public final Intent newIntent(Context context, boolean isCountAgreed, Boolean isCountFirst) {
			return createIntent(context, isCountAgreed, isCountFirst);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		// Back does not call super. It finishes the screen and then sets the application's
		// maintenance-mode flag to true.
		PlatinumApplication.getInstance().setMaintenanceMode(true);
	}
}
