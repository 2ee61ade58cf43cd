/*
 * Full-screen intro screen that plays a bundled video, then shows a scratch-off layer and moves on
 * to the home screen. setupViews starts playback, and the completion listener swaps the video for
 * the scratch layer. Through autoScratchHandler it then schedules a check five seconds later that
 * either runs the automatic scratch or waits for the user to clear 55 percent. scratchPercent and
 * navigatedOnScratch are the state shared between the erase listeners and the delayed runnables.
 * The push extras given to createIntent are passed on to the home intent.
 */
package com.sysabex.platinum.offroad;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.activity.HomeActivity;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.view.ScratchView;

public class OffRoadActivity extends BaseActivity {
    @Bind(R.id.videoView)
    public VideoView videoView;
    @Bind(R.id.scratchView)
    public ScratchView scratchView;
    @Bind(R.id.image_view_close_animation)
    public ImageView imageViewCloseAnimation;
    @Bind(R.id.textViewOffRoad)
    public TextView textViewOffRoad;

    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume.
     */
    private int videoPosition;
    /**
     * Latest percentage from the first erase listener; the delayed check reads it to choose
     * between auto-scratch, waiting for 55 percent, or nothing.
     */
    private int scratchPercent = 0;
    /**
     * Guards goHome in the second listener, which keeps firing as the percentage grows past 55.
     */
    private boolean navigatedOnScratch = false;
    /**
     * Shared by both delayed runnables so that onDestroy can cancel them together.
     */
    private final Handler autoScratchHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offroad;
    }


    @Override
    protected void hideToolbar(Toolbar toolbar) {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void setupViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cast assumes the VideoView sits in a RelativeLayout; sizing it to the full display
        // makes the video fill the screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.heightPixels;
        layoutParams.leftMargin = 0;
        videoView.setLayoutParams(layoutParams);
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/2131755032");
        scratchView.setWatermark(R.drawable.soil);
        videoView.setVideoURI(video);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After the video ends, the scratch layer is raised and prepared, and the rest is
                // deferred by 100 ms. resetScratch then marks the next erase as the first, and
                // scheduleAutoScratch starts the five-second wait.
                videoView.stopPlayback();
                scratchView.bringToFront();
                scratchView.prepareScratch();
                autoScratchHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoView.setVisibility(View.GONE);
                        imageViewCloseAnimation.bringToFront();
                        imageViewCloseAnimation.setVisibility(View.VISIBLE);
                        resetScratch();
                        scheduleAutoScratch();
                    }
                }, 100);
            }
        });
        textViewOffRoad.setText(AppUtils.getLocalizedString("offroad.splash.maintext"));
        // This listener only records the percentage; scheduleAutoScratch may replace it later.
        scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onErase(View view) {

            }

            @Override
            public void onPercentChanged(int percentVal) {
                scratchPercent = percentVal;
                Logger.log("scratchPercentage", "" + percentVal);

            }
        });
    }

    public void goHome() {
        // Extras absent from the launching intent are passed as empty strings, not null, and
        // finish removes this screen so Back does not return to it.
        Intent intent = HomeActivity.createPushIntent(this,
                getIntent().hasExtra("key.pushtarget") ? getIntent().getStringExtra("key.pushtarget") : "",
                getIntent().hasExtra("key.push.p") ? getIntent().getStringExtra("key.push.p") : "");
        startActivity(intent);
        finish();
    }

    public void resetScratch() {
        scratchView.setFirstErase(true);
    }

    @OnClick(R.id.image_view_close_animation)
    public void onClickCloseAnimation() {
        goHome();
    }


    @Override
    protected void onDestroy() {
        // Cancelling the pending runnables stops them from touching views or navigating after the
        // activity is gone.
        autoScratchHandler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The position is captured before pausing so that onResume can seek back to it instead of
        // starting from zero.
        videoPosition = videoView.getCurrentPosition();
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.seekTo(videoPosition);
        videoView.start();
        videoView.resume();
    }

    public void scheduleAutoScratch() {
        autoScratchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cases at the five-second mark: at 0 percent the auto scratch runs and calls
                // goHome when its animation completes. At 30 percent a listener is installed that
                // navigates once the user reaches 55. At 60 percent neither branch matches, so
                // only the close image leads home.
                if (scratchPercent == 0) {
                    scratchView.startAutoScratch();
                    scratchView.setAutoScratchAnimationCompleteListener(new ScratchView.AutoScratchCompleteListener() {
                        @Override
                        public void onAutoScratchComplete() {
                            goHome();
                        }
                    });
                } else if (scratchPercent < 55) {
                    // Replacing the listener stops further updates to scratchPercent; from here on
                    // only the 55 percent threshold matters.
                    scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
                        @Override
                        public void onErase(View view) {

                        }

                        @Override
                        public void onPercentChanged(int percentVal) {
                            Logger.log("scratchPercentage2", "" + percentVal);
                            if (percentVal >= 55 && !navigatedOnScratch) {
                                navigatedOnScratch = true;
                                goHome();
                            }
                        }
                    });
                }

            }
        }, 5000);
    }

    /**
     * These extra keys must match the ones goHome reads.
     */
    public static Intent createIntent(Context context, String pushTarget, String pushP) {
        Intent intent = new Intent(context, OffRoadActivity.class);
        intent.putExtra("key.pushtarget", pushTarget);
        intent.putExtra("key.push.p", pushP);
        return intent;
    }
}
