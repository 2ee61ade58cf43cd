/*
 * Second page of the home onboarding. It shows the model's title and description. After a true
 * visibility hint it waits the item duration, then the image duration, then shows the
 * vertical-swipe image and posts a VERTICAL GestureEvent. After another item duration it posts
 * NextPageEvent. With an item duration of 2000 and an image duration of 1000, the image appears
 * 3000 ms after the hint and the advance comes at 5000 ms. The step counter makes the guide and
 * advance happen once per instance, and GestureType is defined here for all pages.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.GestureEvent;
import com.sysabex.platinum.event.NextPageEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.view.PlatinumTextView;

public class OnBoardingHomeSecondFragment extends BaseFragment
{
    @Bind(R.id.image_view_gesture) ImageView imageViewGesture;
    @Bind(R.id.text_view_itemtitle) PlatinumTextView textViewItemTitle;
    @Bind(R.id.text_view_ntk_description) PlatinumTextView textViewDescription;

    private OnBoardingModel model;

    /**
     * 1 until the vertical guide has run, 2 afterwards; never reset.
     */
    private int step;
    /**
     * Image and item delays in milliseconds, read in setupViews before any guide chain can use
     * them.
     */
    private int imageDuration;
    private int itemDuration;

    public static OnBoardingHomeSecondFragment newInstance(OnBoardingModel model)
    {
        Bundle args = new Bundle();
        args.putParcelable("key.item", model);

        OnBoardingHomeSecondFragment fragment = new OnBoardingHomeSecondFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public OnBoardingHomeSecondFragment()
    {
        // Starting at 1 arms the one-time vertical guide.
        step = 1;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_home_onboardingsecond;
    }

    @Override
    protected void setupViews(View v)
    {
        model = getArguments().getParcelable("key.item");
        // These must be read before a visible hint's chain reaches showVerticalGuide, which uses
        // imageDuration.
        imageDuration = getResources().getInteger(R.integer.home_boarding_image_duration);
        itemDuration = getResources().getInteger(R.integer.home_boarding_item_duration);

        textViewItemTitle.setText(model.getItemTitle());
        textViewDescription.setText(model.getItemDescription());
    }

    private void setGestureImage(int resourceId)
    {
        if (imageViewGesture != null)
        {
            imageViewGesture.setImageResource(resourceId);
        }
    }

    private void showVerticalGuide()
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // If several hints queued chains, the first to get here moves step to 2 and later
                // runs do nothing, so only one GestureEvent and one NextPageEvent are posted.
                if (step == 1)
                {
                    setGestureImage(R.drawable.swipe_vertical_3);

                    step++;

                    postEvent(new GestureEvent(GestureType.VERTICAL));

                    // The advance is scheduled only from inside the guarded block, so it follows
                    // the single shown guide.
                    scheduleFinish();
                }
            }
        }, imageDuration);
    }

    private void scheduleGuide()
    {
        // A new Handler per call; queued chains are never cancelled here and rely on the step
        // guard.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showVerticalGuide();
            }
        }, getResources().getInteger(R.integer.home_boarding_item_duration));
    }

    private void scheduleFinish()
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                postEvent(new NextPageEvent());
            }
        }, itemDuration);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            scheduleGuide();
        }
    }

    /**
     * Gesture kinds carried by GestureEvent; the second page sends VERTICAL, the third HORIZONTAL
     * and the fourth PINCH.
     */
    public enum GestureType
    {
        VERTICAL, HORIZONTAL, PINCH;
    }
}
