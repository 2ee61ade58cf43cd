/*
 * Plays a bundled full-screen video once and then moves on to HomeActivity. setupContent goes full
 * screen, saves the logged-in user's msisdn, and wires the close icon and the root layout to
 * navigateHome. The player is built and released in pairs across lifecycle callbacks chosen by API
 * level, and the end of playback also calls navigateHome. navigateHome turns the "key.push.p"
 * extra written by createIntent into a target screen and parameter for HomeActivity.
 */
package com.sysabex.platinum.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.util.ActivityPrefs;

public final class TenureActivity extends BaseActivity {

	public static String currentScreen = "home";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_tenure;
	}

	@Override
	protected void configureToolbar(Toolbar toolbar) {
	}
	private SimpleExoPlayer player;
	private PlayerView playerView;
	private DataSource.Factory dataSourceFactory;

	@Override
	protected void setupContent() {

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Requires a login response with a user to be present in PlatinumApplication when this
		// screen is set up.
		ActivityPrefs.instance.saveMsisdn(getApplicationContext(), PlatinumApplication.getInstance().getLoginResponse().getUser().getMsisdn());
		View playerview = findViewById(R.id.playerView);
		playerView = (PlayerView) playerview;
		ImageView imageViewClose = (ImageView) findViewById(R.id.imageViewClose);
		// The close icon goes home with no push target, while a tap anywhere on the root layout
		// goes home using the push target.
		imageViewClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				navigateHome(false);
			}
		});
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.root);
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				navigateHome(true);
			}
		});
	}

	/**
	 * Builds a fresh player each time for the asset tenure20plus.mp4 and starts playback as soon
	 * as it is ready. The on-screen controls are hidden.
	 */
	private final void initPlayer() {
		player = ExoPlayerFactory.newSimpleInstance(this);
		dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"));
		ProgressiveMediaSource videoSource = (new ProgressiveMediaSource.Factory(dataSourceFactory)).createMediaSource(Uri.parse("asset:///tenure20plus.mp4"));
		player.prepare(videoSource, false, false);
		player.setPlayWhenReady(true);
		player.addListener(new Player.EventListener() {
			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				// 4: playback ended
				if (playbackState == 4) {
					navigateHome(true);
				}

			}
		});
		playerView.setUseController(false);
		playerView.setPlayer(player);
		playerView.requestFocus();
	}

	private final void releasePlayer() {
		player.release();
	}

	public final void navigateHome(boolean fromPush) {
		String targetScreen = "";
		String targetParam = "";
		if (fromPush) {
			Uri schemeUri = Uri.parse(getIntent().getStringExtra("key.push.p"));

			if (schemeUri != null) {
				if (TextUtils.isEmpty(schemeUri.getScheme()) && TextUtils.isEmpty(schemeUri.getHost())) {
					targetParam = String.valueOf(schemeUri.getPath());

					targetScreen = "articledetail";
				} else {
					targetScreen = String.valueOf(schemeUri.getScheme());
					targetParam = String.valueOf(schemeUri.getHost());
				}
			}

		}
		Intent intent = HomeActivity.createPushIntent(this, targetScreen, targetParam);
		startActivity(intent);
		// Finishing after the launch keeps the video screen off the back stack.
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// On API 23 and below the player lives from onResume to onPause; above it, from onStart to
		// onStop. Each release must pair with the matching init, because releasePlayer assumes a
		// player was built.
		if (Util.SDK_INT <= 23) {
			releasePlayer();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Util.SDK_INT <= 23) {
			initPlayer();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		if (Util.SDK_INT > 23) {
			initPlayer();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		if (Util.SDK_INT > 23) {
			releasePlayer();
		}

	}

	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final Intent createIntent(Context context, String pushTarget, String pushTargetPValue) {
			Intent intent = new Intent(context, TenureActivity.class);
			// navigateHome reads only "key.push.p"; it does not read "key.pushtarget".
			intent.putExtra("key.pushtarget", pushTarget);
			intent.putExtra("key.push.p", pushTargetPValue);
			return intent;
		}

		private Companion() {
		}
	}

	public static final Intent createIntent(Context context, String pushTarget, String pushTargetPValue) {
		return TenureActivity.Companion.createIntent(context, pushTarget, pushTargetPValue);
	}
}
