/*
 * Third page of the home onboarding. It shows the model's title and description. After a visible
 * hint it waits the item duration, then the image duration, then shows the horizontal-swipe image
 * and posts a HORIZONTAL GestureEvent. After one more item duration it posts NextPageEvent. All
 * posts share one Handler, so a new visible hint can cancel the whole pending chain.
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

public class OnBoardingHomeThirdFragment extends BaseFragment
{
    @Bind(R.id.image_view_gesture)
    ImageView imageViewGesture;

    @Bind(R.id.text_view_itemtitle)
    PlatinumTextView textViewItemTitle;

    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewDescription;

    private OnBoardingModel model;

    /**
     * Delays in milliseconds read in setupViews; imageDuration separates the start of the guide
     * from the image change, and itemDuration separates the image from the advance.
     */
    private int imageDuration;
    private int itemDuration;

    /**
     * A single shared instance so removeCallbacksAndMessages(null) can cancel every pending step
     * of the chain at once.
     */
    private final Handler handler = new Handler();

    /**
     * Unlike the second page there is no step guard, so each visibility hint shows the guide again;
     * pending posts are cleared first so only one advance is queued.
     */
    private void showHorizontalGuide()
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                setGestureImage(R.drawable.swipe_horizontal_2);

                postEvent(new GestureEvent(OnBoardingHomeSecondFragment.GestureType.HORIZONTAL));

                // Chained from inside the run, so the advance is timed from when the image
                // appears: with an item duration of 2000, NextPageEvent comes 2000 ms after the
                // image.
                scheduleFinish();
            }
        }, imageDuration);
    }

    private void scheduleGuide()
    {
        // First link of the chain; the item duration is read from resources here, not from the
        // field.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showHorizontalGuide();
            }
        }, getResources().getInteger(R.integer.home_boarding_item_duration));
    }

    private void scheduleFinish()
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                postEvent(new NextPageEvent());
            }
        }, itemDuration);
    }

    /**
     * Each true hint replaces any pending chain with a new full chain of delayed posts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            handler.removeCallbacksAndMessages(null);
            scheduleGuide();
        }
    }

    public static OnBoardingHomeThirdFragment newInstance(OnBoardingModel model)
    {
        Bundle args = new Bundle();
        args.putParcelable("key.item", model);

        OnBoardingHomeThirdFragment fragment = new OnBoardingHomeThirdFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_home_onboardingthird;
    }

    @Override
    protected void setupViews(View v)
    {
        model = getArguments().getParcelable("key.item");

        imageDuration = getResources().getInteger(R.integer.home_boarding_image_duration);
        itemDuration = getResources().getInteger(R.integer.home_boarding_item_duration);

        textViewItemTitle.setText(model.getItemTitle());
        textViewDescription.setText(model.getItemDescription());
    }

    private void setGestureImage(int resourceId)
    {
        // The null check covers posts that run while the views are not bound.
        if (imageViewGesture != null)
        {
            imageViewGesture.setImageResource(resourceId);
        }
    }
}
