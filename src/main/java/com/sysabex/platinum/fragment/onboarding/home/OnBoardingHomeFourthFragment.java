/*
 * Last page of the home onboarding. setupViews shows the title and description with a double-swipe
 * icon. Each time the page is reported visible, it waits the item duration, then shows the pinch
 * image and posts a PINCH GestureEvent and a CloseDialogEvent2. The dialog turns CloseDialogEvent2
 * into its own delayed close.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.CloseDialogEvent2;
import com.sysabex.platinum.event.GestureEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.view.PlatinumTextView;

public class OnBoardingHomeFourthFragment extends BaseFragment
{
    @Bind(R.id.image_view_gesture)
    ImageView imageViewGesture;

    @Bind(R.id.text_view_itemtitle)
    PlatinumTextView textViewItemTitle;

    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewDescription;

    private OnBoardingModel model;

    private void showPinchGuide()
    {
        // The image changes before the events are posted; CloseDialogEvent2 comes last, and the
        // dialog closes only after its own further delay.
        setGestureImage(R.drawable.swipe_double_2);

        postEvent(new GestureEvent(OnBoardingHomeSecondFragment.GestureType.PINCH));
        postEvent(new CloseDialogEvent2());
    }

    private void scheduleGuide()
    {
        // Each call builds its own Handler, so repeated visible hints queue separate delayed
        // guides.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showPinchGuide();
            }
        }, getResources().getInteger(R.integer.home_boarding_item_duration));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a true hint schedules the guide; a false hint does nothing here.
        if (isVisibleToUser)
        {
            scheduleGuide();
        }
    }

    public static OnBoardingHomeFourthFragment newInstance(OnBoardingModel model)
    {
        Bundle args = new Bundle();
        args.putParcelable("key.item", model);

        OnBoardingHomeFourthFragment fragment = new OnBoardingHomeFourthFragment();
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
        return R.layout.fragment_home_onboardingfourth;
    }

    @Override
    protected void setupViews(View v)
    {
        model = getArguments().getParcelable("key.item");

        int imageDuration = getResources().getInteger(R.integer.home_boarding_image_duration);
        int itemDuration = getResources().getInteger(R.integer.home_boarding_item_duration);

        textViewItemTitle.setText(model.getItemTitle());
        textViewDescription.setText(model.getItemDescription());

        // The double-swipe icon is placed at the start of the description text at its intrinsic
        // size.
        textViewDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_swipe_double, 0, 0, 0);
    }

    private void setGestureImage(int resourceId)
    {
        // The view is null whenever the bindings are not set, so a delayed post that runs then
        // changes nothing.
        if (imageViewGesture != null)
        {
            imageViewGesture.setImageResource(resourceId);
        }
    }
}
