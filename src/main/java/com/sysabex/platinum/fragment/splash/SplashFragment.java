/*
 * Shows the splash screen: a spinning loader, the saved user's name, number and photo styled by
 * customer tier, and, when a preference enables it, a timed heart animation ending in a message
 * layer with a close button. A user event schedules SplashUserTask on splashTimer after
 * splashDelay, which reloads the photo and then navigates, or navigates at once. openNextScreen
 * fades and zooms the views, picks the next activity from login-response splashes and remote
 * config, and posts it as an ActivityEvent. initViews must run before onEvent because it sets
 * splashDelay; both Timers work off the UI thread and hand view changes back through post or
 * runOnUiThread.
 */
package com.sysabex.platinum.fragment.splash;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BirthdayActivity;
import com.sysabex.platinum.activity.BosphorusActivity;
import com.sysabex.platinum.activity.HomeActivity;
import com.sysabex.platinum.activity.TenureActivity;
import com.sysabex.platinum.event.ActivityEvent;
import com.sysabex.platinum.event.UserEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.offroad.OffRoadActivity;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.PlatinumCustomerType;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.SoundPlayer;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.valentine.HeartLayout;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.elite.common.SplashDto;
import com.sysabex.platinumapp.client.dto.model.response.LoginResponseDto;

import java.util.Timer;
import java.util.TimerTask;

public class SplashFragment extends BaseFragment {

    /**
     * Runs the SplashUserTask scheduled by onEvent. It is cancelled by the close button or when no
     * user is left, and after that it accepts no further tasks.
     */
    final Timer splashTimer = new Timer();

    AppCompatImageView loaderImage;
    AppCompatImageView imageViewUser;
    RelativeLayout rootLayout;
    AppCompatImageView closeAnimationView;
    HeartLayout heartLayout;
    RelativeLayout valentinesLayout;
    LinearLayout maskLayout;
    AppCompatImageView valentinesTextImage;

    AppCompatImageView bottomImage;

    PlatinumTextView titleText;

    PlatinumTextView usernameText;

    PlatinumTextView msisdnText;

    AppCompatImageView eliteBackground;

    /**
     * Drives the heart animation and is cancelled from inside its own task at 11000 ms or in
     * onDestroy, whichever comes first.
     */
    private final Timer animationTimer = new Timer();

    /**
     * Set once a photo has been drawn into imageViewUser, so a later showUser call starts its
     * request from that drawable instead of the tier drawable.
     */
    private boolean photoLoaded;

    /**
     * True only when the preference stored under splash_key reads ON in any letter case; any other
     * value, null included, gives false.
     */
    private boolean isSplashEnabled() {
        return "ON".equalsIgnoreCase(ActivityPrefs.getString(getContext(), getString(R.string.splash_key)));
    }

    /**
     * Scans the login response's splash list and stops at the first entry whose type name is
     * birthday, ignoring case. Gives false when there is no login response or no list.
     */
    private static boolean hasBirthdaySplash() {
        boolean hasSplash = false;

        LoginResponseDto loginResponseDto = PlatinumApplication.getInstance().getLoginResponse();
        if (loginResponseDto != null && loginResponseDto.getSplashList() != null) {
            for (SplashDto splash : loginResponseDto.getSplashList()) {
                if (splash.getSplashType().name().equalsIgnoreCase("birthday")) {
                    hasSplash = true;
                    break;
                }
            }
        }

        return hasSplash;
    }

    /**
     * Needs both an active user and a trimmed config value of ON or TRUE, ignoring case.
     */
    private boolean isBosphorusEnabled() {
        String splash = AppUtils.getConfigString(getString(R.string.splash_bosphorus_key)).trim();

        return PlatinumApplication.getActiveUser() != null && ("ON".equalsIgnoreCase(splash) || "TRUE".equalsIgnoreCase(splash));
    }

    /**
     * Uses the same ON/TRUE test as isBosphorusEnabled, but does not require an active user.
     */
    private boolean isOffRoadEnabled() {
        String splash = AppUtils.getConfigString(getString(R.string.splash_offroad_key)).trim();
        return "ON".equalsIgnoreCase(splash) || "TRUE".equalsIgnoreCase(splash);
    }

    /**
     * Besides answering, stores the redirect link of the first tenure entry in
     * TenureActivity.currentScreen. openNextScreen reads that field right after calling this, so
     * the call order there matters.
     */
    private static Boolean hasTenureSplash() {
        boolean hasSplash = false;

        LoginResponseDto loginResponseDto = PlatinumApplication.getInstance().getLoginResponse();
        if (loginResponseDto != null && loginResponseDto.getSplashList() != null) {
            for (SplashDto splash : loginResponseDto.getSplashList()) {
                if (splash.getSplashType().name().equalsIgnoreCase("tenure")) {
                    // Set TenureScreen Here
                    TenureActivity.currentScreen = splash.getRedirectLink();
                    hasSplash = true;
                    break;
                }
            }
        }

        return hasSplash;
    }

    /**
     * The wait before SplashUserTask runs: 0, or 14000 ms once startValentinesAnimation has gone
     * past its enabled check, so the heart sequence plays out before showUser or openNextScreen is
     * reached.
     */
    private int splashDelay = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initViews(View view) {
        loaderImage = (AppCompatImageView) view.findViewById(R.id.image_view_loader);
        imageViewUser = (AppCompatImageView) view.findViewById(R.id.image_view_user);
        rootLayout = (RelativeLayout) view.findViewById(R.id.relative_layout_root);
        closeAnimationView = (AppCompatImageView) view.findViewById(R.id.image_view_close_animation);
        heartLayout = (HeartLayout) view.findViewById(R.id.heart_layout);
        valentinesLayout = (RelativeLayout) view.findViewById(R.id.relative_layout_valentines_day);
        maskLayout = (LinearLayout) view.findViewById(R.id.linear_layout_mask);
        valentinesTextImage = (AppCompatImageView) view.findViewById(R.id.image_view_valentines_day_text);
        bottomImage = (AppCompatImageView) view.findViewById(R.id.imageViewBottom);
        titleText = (PlatinumTextView) view.findViewById(com.lorrolix.main.R.id.text_view_title);
        usernameText = (PlatinumTextView) view.findViewById(R.id.text_view_username);
        msisdnText = (PlatinumTextView) view.findViewById(R.id.text_view_msisdn);
        eliteBackground = (AppCompatImageView) view.findViewById(R.id.image_elite_splash_bg);

        startLoaderRotation();

        PlatinumUser user = ActivityPrefs.getUser(getLifecycleActivity());
        // isInitial true keeps the photo callbacks from calling openNextScreen, so navigation
        // waits for the user event.
        if (user != null) {
            showUser(user, true);
        }

        startValentinesAnimation();
    }

    /**
     * Both argument keys are read back in openNextScreen and passed on to the chosen activity.
     */
    public static SplashFragment newInstance(String pushTarget, String articleDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("key.pushtarget", pushTarget);
        bundle.putString("key.articleDetail", articleDetail);
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.setArguments(bundle);
        return splashFragment;
    }

    /**
     * Fills in the text and tier styling, then loads the photo URL into imageViewUser while the
     * activity is alive. With isInitial false, the load finishing either way leads to
     * openNextScreen; with isInitial true it only shows the photo.
     */
    void showUser(final PlatinumUser user, final boolean isInitial) {
        final String msisdn = user.getMsisdn();

        Logger.log("onGetUser");

        // An empty or null number leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(msisdn)) {
            msisdnText.setText(msisdn);
        }


        usernameText.setText(user.getFullName());
        titleText.setText(getResources().getString(R.string.splash1_title));

        int placeholderImage = 0;

        // Tier choice: a user flagged black or typed BLACK gets black background, white text and
        // the black bottom logo; type ELITE gets the elite background and logo; any other type,
        // null included, keeps the default views and only gets splash_logo_gri_nopadding.
        if (user.isBlack() || PlatinumCustomerType.BLACK.name().equals(user.getPlatinumCustomerType())) {
            placeholderImage = R.drawable.splash_logo_black_nopadding;
            eliteBackground.setImageResource(R.color.black_splash_background);
            titleText.setTextColor(getResources().getColor(R.color.white));
            usernameText.setTextColor(getResources().getColor(R.color.white));
            bottomImage.setImageResource(R.drawable.splashbottomlogoblack);
        } else if (PlatinumCustomerType.ELITE.name().equals(user.getPlatinumCustomerType())){
            placeholderImage = R.drawable.elite_topcik;
            eliteBackground.setImageResource(R.drawable.elite_splash_bg);
            bottomImage.setImageResource(R.drawable.ic_platinum_black_white_logo);
        } else {
            placeholderImage = R.drawable.splash_logo_gri_nopadding;
        }


        // If the activity is gone or finishing, no load starts, so neither callback fires and this
        // call does not reach openNextScreen.
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            String photoUrl = user.getPhotoUrl();

            RequestListener<Drawable> drawableListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target.
                    if (!isInitial)
                        openNextScreen();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (getContext() != null) {
                        imageViewUser.getLayoutParams().height = AppUtils.dpToPx(getContext(), 175);
                        imageViewUser.getLayoutParams().width = AppUtils.dpToPx(getContext(), 175);
                        imageViewUser.setImageDrawable(resource);
                        photoLoaded = true;
                        if (!isInitial)
                            openNextScreen();
                    }
                    return true;
                }
            };

            // When a photo is already showing, the request is given the current drawable;
            // otherwise it gets the tier drawable chosen above.
            RequestOptions requestOptions = new RequestOptions()
                    .a(photoLoaded ? imageViewUser.getDrawable() : ContextCompat.getDrawable(getLifecycleActivity(), placeholderImage))
                    .a(placeholderImage)
                    .e();

            Glide.with(getLifecycleActivity())
                    .load(photoUrl)
                    .apply(requestOptions)
                    .b(drawableListener)
                    .into(imageViewUser);

        }
    }

    /**
     * Returns at once unless isSplashEnabled. Timeline from the call, all on animationTimer: from
     * 1000 ms two repeating tasks with 250 and 265 ms periods, at 2000 ms one with a 110 ms
     * period, at 3350 ms two more with 70 and 80 ms periods, and at 11000 ms everything stops and
     * the message layer fades in.
     */
    private void startValentinesAnimation() {

        if (!isSplashEnabled())
            return;

        valentinesLayout.bringToFront();
        heartLayout.setActivity(getLifecycleActivity());
        // onEvent uses this as the wait before SplashUserTask, which leaves 3000 ms after the mask
        // starts at 11000 ms.
        splashDelay = 14000;
        // Queued onto the UI thread through the view.
        heartLayout.post(new Runnable() {
            @Override
            public void run() {
                heartLayout.b();
            }
        });
        int i = 0;
        // The period is i*15+250: 250 ms for i=0 and 265 ms for i=1, both starting after 1000 ms.
        while (i < 2) {
            animationTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own thread, so every view call is posted back
                    // to the UI thread.
                    heartLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            heartLayout.a();
                        }
                    });
                }
            }, (long) 1000, (long) ((i * 15) + 250));
            i++;
        }
        TimerTask beginHeartTask = new TimerTask() {
            public void run() {
                // Checked each time the task fires, so no new repeating task is added once the
                // fragment is no longer active.
                if (!isFragmentActive()) {
                    return;
                }
                animationTimer.scheduleAtFixedRate(new TimerTask() {
                    public void run() {
                        heartLayout.post(new Runnable() {
                            public void run() {
                                heartLayout.a();
                            }
                        });
                    }
                }, 0, 110);
            }
        };
        animationTimer.schedule(beginHeartTask, ((long) 2000));
        TimerTask scheduleTask = new TimerTask() {
            public void run() {
                if (!isFragmentActive()) {
                    return;
                }
                int i = 0;
                // The periods are (i*10)+70, which gives 70 ms and 80 ms, both started at once
                // when this task fires at 3350 ms.
                while (i < 2) {
                    animationTimer.scheduleAtFixedRate(new TimerTask() {
                        public void run() {
                            heartLayout.post(new Runnable() {
                                public void run() {
                                    heartLayout.a();
                                }
                            });
                        }
                    }, 0, (i * 10) + 70);
                    i++;
                }
            }
        };
        animationTimer.schedule(scheduleTask, ((long) (2000 + 1350)));
        TimerTask showMaskLayer = new TimerTask() {
            public void run() {
                if (!isFragmentActive()) {
                    return;
                }
                // Cancelling from inside its own task stops every heart task on this timer. The
                // current task still finishes, and the timer then accepts nothing more.
                animationTimer.cancel();
                animationTimer.purge();
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        maskLayout.setVisibility(View.VISIBLE);
                        // The background cross-fades from transparent to valentines_message_bg
                        // over 1000 ms.
                        ColorDrawable[] color = new ColorDrawable[]{new ColorDrawable(0), new ColorDrawable(ContextCompat.getColor(getLifecycleActivity(), (int) R.color.valentines_message_bg))};
                        TransitionDrawable trans = new TransitionDrawable(color);
                        valentinesLayout.setBackgroundDrawable(trans);
                        trans.startTransition(1000);
                        // Created inside runOnUiThread, so it posts to the main thread. 500 ms
                        // after the fade starts, the sound plays only if the fragment is visible,
                        // the heart layer fades out, the text image goes to full alpha, and the
                        // close button is raised above the rest.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (!isFragmentActive()) {
                                    return;
                                }
                                if (isVisible()) {
                                    SoundPlayer.play(getLifecycleActivity(), "fx19.mp3");
                                }
                                Animation animation = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.fade_out_splash_text);
                                animation.setDuration(500);
                                heartLayout.startAnimation(animation);
                                valentinesTextImage.animate().alpha(1.0f).setDuration(500);
                                closeAnimationView.bringToFront();
                            }
                        }, 500);
                    }
                });
            }
        };
        animationTimer.schedule(showMaskLayer, ((long) (5000 + 6000)));
    }

    private void startLoaderRotation() {
        // The loader keeps spinning with rotate_indefinitely; nothing here stops it.
        Animation rotateAnim = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.rotate_indefinitely);
        loaderImage.startAnimation(rotateAnim);
    }

    /**
     * Also bound by SplashFragment$$ViewBinder. Cancelling splashTimer drops a pending
     * SplashUserTask, so the user path does not trigger a second navigation.
     */
    @OnClick(R.id.image_view_close_animation)
    public void onClickCloseAnim() {
        splashTimer.cancel();
        splashTimer.purge();

        openNextScreen();
    }

    /**
     * Does nothing when the fragment is inactive. Otherwise, on the UI thread, it fades
     * valentinesLayout out over 400 ms, then zooms imageViewUser after 150 ms; the next activity
     * is chosen only when the zoom ends.
     */
    final void openNextScreen() {
        if (!isFragmentActive()) return;

        getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Animation fadeOutAnim =
                        AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.fade_out_splash_text);
                fadeOutAnim.setDuration(400);
                valentinesLayout.startAnimation(fadeOutAnim);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Checked again because the fragment may have gone inactive during the 150
                        // ms wait.
                        if (!isFragmentActive()) return;

                        Animation anim = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.zoomin_splash);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                Intent intent;
                                // These defaults apply only when the fragment has no arguments.
                                // newInstance always sets both keys, though their values may be
                                // null.
                                String pushTarget = "";
                                String articleDetail = "";
                                if (getArguments() != null) {
                                    pushTarget = getArguments().getString("key.pushtarget");
                                    articleDetail = getArguments().getString("key.articleDetail");
                                }

                                String result="";
                                // The first match wins: a birthday splash, then a tenure splash
                                // not yet shown for this number, then off-road and then Bosphorus
                                // when the tutorial has not been shown, and otherwise home with
                                // the push target and article detail.
                                if (SplashFragment.hasBirthdaySplash()) {

                                    String remoteKey = "bday.splash.redirect";
                                    String data = AppUtils.getConfigString(remoteKey);

                                    // When the config lookup returns the key itself, result stays
                                    // empty and BirthdayActivity gets an empty redirect.
                                    if (!data.equalsIgnoreCase(remoteKey)) {
                                        result = data;
                                    }
                                    intent = BirthdayActivity.createIntent(getLifecycleActivity(),
                                            pushTarget, result);
                                } else if (SplashFragment.hasTenureSplash()
                                        && !ActivityPrefs.isTenureShown(requireActivity(),
                                        PlatinumApplication.getInstance()
                                                .getLoginResponse()
                                                .getUser()
                                                .getMsisdn())) {

                                    // hasTenureSplash stored this value during the condition
                                    // above. Reaching this branch also means the login response
                                    // was non-null, which the chained getLoginResponse() call in
                                    // that condition relies on.
                                    result = TenureActivity.currentScreen;

                                    intent = TenureActivity.createIntent(getLifecycleActivity(),
                                            pushTarget, result);
                                } else if (isOffRoadEnabled() && !PlatinumApplication.getInstance()
                                        .getTutorialShown()) {
                                    intent = OffRoadActivity.createIntent(getLifecycleActivity(),
                                            pushTarget, articleDetail);

                                } else if (isBosphorusEnabled() && !PlatinumApplication.getInstance()
                                        .getTutorialShown()) {
                                    String data = AppUtils.getConfigValue("bosphorus.splash.redirect");

                                    intent = BosphorusActivity.createIntent(getLifecycleActivity(),
                                            pushTarget, data);

                                } else {
                                    intent = HomeActivity.createPushIntent(getLifecycleActivity(),
                                            pushTarget, articleDetail);
                                }

                                // Cleared before the event is posted, whichever branch was taken.
                                PlatinumApplication.getInstance().setPushEnabled(false);

                                // The fragment does not start the intent itself; it is handed on
                                // inside the posted ActivityEvent.
                                postEvent(new ActivityEvent(ActivityEvent.PickContactAction.HOMEACTIVITY,
                                        intent));
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // The photo is raised above the other views and any earlier animation is
                        // cleared before the zoom starts.
                        imageViewUser.bringToFront();
                        rootLayout.invalidate();
                        imageViewUser.clearAnimation();
                        imageViewUser.startAnimation(anim);
                    }
                }, 150);
            }
        });
    }

    /**
     * Paired with registerEventBus in onStart and unregisterEventBus in onStop. Shows the close
     * button when the splash is enabled, then schedules SplashUserTask after splashDelay.
     */
    public void onEvent(UserEvent event) {

        if (isSplashEnabled()) {
            closeAnimationView.setVisibility(View.VISIBLE);
            closeAnimationView.bringToFront();
        }

        PlatinumUser user = event.getUser();

        // A user who is not platinum is dropped: the token is marked valid, the active user is
        // cleared, and the task gets null, which sends it straight to openNextScreen.
        if (user != null && !user.isPlatinum()) {
            PlatinumApplication.getInstance().setTokenValid(true);
            PlatinumApplication.setActiveUser(null);
            user = null;
        }

        SplashUserTask task = new SplashUserTask(this, user);
        // With the splash disabled, splashDelay is 0 and the task runs at once on the timer
        // thread.
        splashTimer.schedule(task, splashDelay);
    }

    @Override
    protected String getScreenName() {
        // The screen name is looked up in remote config, using the enum's value as the key.
        return AppUtils.getConfigString(ScreenName.SPLASH.getValue());
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(getScreenName());
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus();
    }

    @Override
    public void onDestroy() {
        // Stops the heart tasks so none keep posting to views after the fragment is destroyed.
        // Calling cancel again on an already cancelled timer has no further effect.
        animationTimer.cancel();
        animationTimer.purge();
        super.onDestroy();
    }

    public void trackScreen(String screenName) {
        AppUtils.trackScreen(screenName, getLifecycleActivity());
    }
}
