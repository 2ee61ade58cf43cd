/*
 * Runs the concierge screen, which offers three contact actions as image buttons: call, call-me
 * and mail. The fragment is created through a, which stores the content DTO and the entry point in
 * its arguments. setupViews reads them back, posts the toolbar and tracking events, puts an
 * OverlayView behind the buttons, fills icons and titles from the feature list, and may show a
 * one-time tutorial. Each button click plays a shared animation and acts only when the animation
 * ends: it dials, posts an OfferRequestEvent, or opens the mail activity. Event-bus handlers,
 * registered in onStart and removed in onStop, react to the call-me response and to the phone
 * permission result.
 */
package com.sysabex.platinum.fragment.concierge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.ConciergeDetailActivity;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.ScreenTrackEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.event.permission.PermissionResultEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.fragment.onboarding.OnBoardingPagerDialogFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.network.response.ConciergeCallMeResponse;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.OverlayView;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.content.ConciergeFeatureResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.ConciergeFeature;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.rbmshine.Analytics;

import java.util.ArrayList;
import java.util.List;

public class ConciergeMainFragment extends BaseFragment {

    /**
     * These fields are package-private so the binder class in this package can assign them
     * directly; they are null after unbind.
     */
    @Bind(R.id.text_view_call)
    PlatinumTextView textViewCall;
    @Bind(R.id.text_view_callme)
    PlatinumTextView textViewCallme;
    @Bind(R.id.text_view_mail)
    PlatinumTextView textViewMail;
    /**
     * Bound with an id from a separate R class, matching the binder.
     */
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;

    @Bind(R.id.image_view_call)
    ImageView imageViewCall;

    @Bind(R.id.image_view_callme)
    ImageView imageViewCallme;

    @Bind(R.id.image_view_mail)
    ImageView imageViewMail;

    @Bind(R.id.linear_layout_root)
    LinearLayout linearLayoutRoot;

    @Bind(R.id.relative_layout_content)
    RelativeLayout relativeLayoutContent;

    /**
     * Holds the latest dialog shown by onEvent(ConciergeCallMeResponse) and is replaced on each
     * response; dismissListener reads it, so it is null until a call-me response has been handled.
     */
    PlatinumDialog dialog;

    private EntryPoint entryPoint;
    private ConciergeFeatureResponseContentDto conciergeContent;

    /**
     * Set only on the error dialog; it closes that dialog and stops any button animation still
     * running.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            clearAnimations();
        }
    };

    /**
     * Static factory that stores both values in the argument Bundle as Serializable under key.item
     * and key.where, so they are kept with the fragment's arguments. setupViews reads them back
     * with the same keys, so renaming a key here alone makes those reads return null.
     */
    public static ConciergeMainFragment a(ConciergeFeatureResponseContentDto conciergeContent,
                                          EntryPoint entryPoint) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("key.item", conciergeContent);
        arguments.putSerializable("key.where", entryPoint);
        ConciergeMainFragment fragment = new ConciergeMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concierge_main;
    }

    /**
     * This single key is used for analytics start and stop, the screen-view log, the push topic
     * and the current-screen marker. It is formatted from the concierge screen name.
     */
    @Override
    protected String getServiceKey() {
        return AppUtils.formatValue
                (ScreenName.CONCIERGE.getValue());
    }

    /**
     * Order matters here: entryPoint must be read before setupToolbar chooses the icon, and
     * conciergeContent before bindFeatures iterates it. A missing item argument makes bindFeatures
     * throw on the null content.
     */
    @Override
    protected void setupViews(View view) {
        entryPoint = (EntryPoint) getArguments().getSerializable("key.where");
        conciergeContent = (ConciergeFeatureResponseContentDto) getArguments().getSerializable("key.item");

        setupToolbar();
        postEvent(new ScreenTrackEvent("customerservice"));
        addOverlay();
        bindFeatures();
        // The tutorial is posted to the root view's message queue, so it runs after this setup
        // pass and can capture the drawn screen. The flag is cleared only once showOnboarding has
        // run, so the tutorial appears on one visit.
        if (ActivityPrefs.shouldShowConciergeTutorial(getLifecycleActivity())) {
            linearLayoutRoot.post(new Runnable() {
                @Override
                public void run() {
                    showOnboarding();
                    ActivityPrefs.setShowConciergeTutorial(getLifecycleActivity(), false);
                }
            });
        }

        textViewTitle.setText(AppUtils.getLocalizedText("concierge.header"));
    }

    /**
     * Stops any tap animation still running on the three buttons; it is called on resume, on a
     * call-me response and when the error dialog is dismissed.
     */
    private void clearAnimations() {
        imageViewCall.clearAnimation();
        imageViewCallme.clearAnimation();
        imageViewMail.clearAnimation();
    }

    /**
     * The overlay, built with the three buttons, is added last to the content layout and would
     * draw on top. bringToFront puts each button back above it, so the buttons stay visible over
     * the overlay, and invalidate redraws with the new order.
     */
    private void addOverlay() {
        View view = new OverlayView(getLifecycleActivity(), imageViewCall, imageViewCallme, imageViewMail);
        view.setBackgroundColor(Color.TRANSPARENT);
        relativeLayoutContent.addView(view);

        imageViewCall.bringToFront();
        imageViewCallme.bringToFront();
        imageViewMail.bringToFront();
        relativeLayoutContent.invalidate();
    }

    /**
     * Builds a call intent from the formatted concierge number string resource. It is reached from
     * the call button's animation end and from the permission handler once CALL_PHONE is granted.
     */
    private void dialConciergeNumber() {
        Intent intent = AppUtils.getCallIntent
                (AppUtils.formatValue(getString(R.string.pm_concierge_call_number)));
        startActivity(intent);
    }

    /**
     * Uses a back icon when the screen was opened from content detail, and the navigation icon for
     * any other entry point, including a null one. The config is posted as an event rather than
     * applied here.
     */
    private void setupToolbar() {
        ToolbarConfig toolbarConfig = null;
        if (entryPoint == EntryPoint.CONTENTDETAIL) {
            toolbarConfig = new ToolbarConfig(
                    AppUtils.getLocalizedText("concierge.title"),
                    ToolbarConfig.ToolbarIcon.BACK_BLUE,
                    false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        } else {
            toolbarConfig = new ToolbarConfig(
                    AppUtils.getLocalizedText("concierge.title"),
                    ToolbarConfig.ToolbarIcon.NAVIGATION_BLUE,
                    false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        }
        postEvent(toolbarConfig);
    }

    /**
     * copyText, logScreenView and setPushTopic forward to AppUtils; onStart passes the service key
     * to the latter two.
     */
    public void copyText(String text) {
        AppUtils.copyText(text,getLifecycleActivity());
    }

    public void logScreenView(String screenName) {
        AppUtils.logScreenView(screenName);
    }

    public void setPushTopic(String topicName) {
        AppUtils.setPushTopic(topicName);
    }

    /**
     * Turns on options-menu callbacks so that onCreateOptionsMenu runs and can hide the service
     * action.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Re-posts the toolbar on each resume, not only in setupViews, and clears leftover button
     * animations. Analytics screen tracking starts only when a user exists and isPlatinum is true,
     * while onStop always calls stopScreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        clearAnimations();

        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        if (platinumUser != null) {
            if (platinumUser.isPlatinum()) {
                Analytics.startScreen((AppCompatActivity) getLifecycleActivity(), getServiceKey());
            }
        }
    }

    /**
     * findItem returns null when the menu has no such item, so the visibility change is guarded.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem actionService = menu.findItem(R.id.action_service);
        if (actionService != null) {
            actionService.setVisible(false);
        }
    }

    /**
     * Registers for bus events first, then logs the screen view and sets the push topic and
     * current screen under the same key. onStop unregisters before calling super.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
        String screenKey = getServiceKey();
        logScreenView(screenKey);
        setPushTopic(screenKey);

        PushNotificationHelper.setCurrentScreen(screenKey);
    }

    @Override
    public void onStop() {
        unregisterEventBus();
        Analytics.stopScreen(getServiceKey());
        super.onStop();
    }

    /**
     * Stops the animations and posts LoadingEvent(false), then shows the server message: a plain
     * message dialog on success, or an error-titled dialog wired to dismissListener on failure.
     * Both branches call getResponseMessage, so getContent must not return null.
     */
    public void onEvent(ConciergeCallMeResponse response) {
        clearAnimations();
        postEvent(new LoadingEvent(false));
        BaseResponseDto responseDto = response.getContent();

        if (AppUtils.isSuccess(response)) {
            dialog = showMessageDialog(responseDto.getResponseMessage());
        } else {
            dialog = showDialog(getString(R.string.dialog_title_error),
                    responseDto.getResponseMessage(), dismissListener);
        }
    }

    /**
     * Plays the shared tap animation and dials only in onAnimationEnd, so the call starts after
     * the animation. The start and repeat callbacks do nothing.
     */
    @OnClick(R.id.image_view_call)
    public void onClickCall() {
        Animation animation = AnimationUtils.loadAnimation(getLifecycleActivity(),
                R.anim.concierge_image_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is detached before acting, so a later end notification from the
                // same Animation object does not dial again.
                animation.setAnimationListener(null);
                dialConciergeNumber();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageViewCall.startAnimation(animation);
    }

    /**
     * Uses the same animate-then-act pattern, but instead of acting itself it posts an
     * OfferRequestEvent of type CONCIERGECALLME when the animation ends.
     */
    @OnClick(R.id.image_view_callme)
    public void onClickWebChat() {
        Animation animation = AnimationUtils.loadAnimation(getLifecycleActivity(),
                R.anim.concierge_image_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.setAnimationListener(null);
                postEvent(new OfferRequestEvent(
                        OfferRequestEvent.NavigationType.CONCIERGECALLME));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageViewCallme.startAnimation(animation);
    }

    /**
     * Opens ConciergeDetailActivity when the animation ends. Here the listener is removed after
     * startActivity instead of before; both calls run in the same callback.
     */
    @OnClick(R.id.image_view_mail)
    public void onClickMail() {
        Animation animation = AnimationUtils.loadAnimation(getLifecycleActivity(),
                R.anim.concierge_image_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity(ConciergeDetailActivity.newIntent(getLifecycleActivity()));
                animation.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageViewMail.startAnimation(animation);

    }

    /**
     * Acts only on CALL_PHONE results, and only when granted, by dialing the number. A denial or
     * any other permission leaves the screen unchanged.
     */
    public void onEvent(final PermissionResultEvent event) {
        switch (event.getPermission()) {
            case CALL_PHONE:
                if (event.isGranted()) {
                    dialConciergeNumber();
                }
                break;
        }
    }

    /**
     * Builds a one-page tutorial from the localized title and description and a large service
     * icon, with the fourth model argument left null. The pager dialog receives a screenshot of
     * the current activity and a per-item duration from an integer resource. It is shown through
     * the child fragment manager, so it belongs to this fragment.
     */
    private void showOnboarding() {
        OnBoardingModel onBoardingModel = new OnBoardingModel(
                AppUtils.getLocalizedText("tutorial.concierge.title"),
                AppUtils.getLocalizedText("tutorial.concierge.description"),
                R.drawable.icon_service_white_big,
                null
        );
        List<OnBoardingModel> onBoardingModelList = new ArrayList<>();
        onBoardingModelList.add(onBoardingModel);
        OnBoardingPagerDialogFragment onBoardingPagerDialogFragment =
                OnBoardingPagerDialogFragment.newInstance(
                        onBoardingModelList,
                        ImageUtils.captureScreen(getLifecycleActivity()),
                        getResources().getInteger(R.integer.customerservice_boarding_item_duration));
        onBoardingPagerDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Maps each feature to a button slot by itemOrder: 1 is call, 2 is call-me, 3 is mail, and any
     * other value is skipped by the null check. A later feature with the same order overwrites the
     * earlier one, so features with orders 3, 3 and 5 leave only the second one's data on the mail
     * slot. An empty list keeps the layout's defaults, and a null list throws.
     */
    private void bindFeatures() {
        List<ConciergeFeature> features = conciergeContent.getFeatureList();
        for (ConciergeFeature feature : features) {
            getLifecycleActivity();
            ImageView imageView = null;
            PlatinumTextView textView = null;

            if (feature.getItemOrder() == 1) {
                imageView = imageViewCall;
                textView = textViewCall;
            } else if (feature.getItemOrder() == 2) {
                imageView = imageViewCallme;
                textView = textViewCallme;
            } else if (feature.getItemOrder() == 3) {
                imageView = imageViewMail;
                textView = textViewMail;
            }

            if (textView == null || imageView == null) {
                continue;
            }

            // Picasso loads the icon asynchronously, using the same drawable as placeholder and
            // error image. An empty or null URL keeps the layout's icon, but the title is always
            // set, even when it is null.
            if (!TextUtils.isEmpty(feature.getFeatureIcon())) {
                RequestCreator requestCreator = Picasso.get().load(feature.getFeatureIcon());
                requestCreator.placeholder(R.drawable.button_trio_m_konusmalar);
                requestCreator.error(R.drawable.button_trio_m_konusmalar);
                requestCreator.into(imageView);
            }

            textView.setText(feature.getTitle());
        }


    }
}
