/*
 * First page of the home onboarding pager. setupViews reads the model, styles the title, adds any
 * subtitle on its own line and fills in the description. It then posts NextPageEvent after the
 * item duration so the dialog moves to the next page.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.NextPageEvent;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.view.PlatinumTextView;

public class OnBoardingHomeFirstFragment extends BaseFragment
{
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;

    @Bind(R.id.text_view_ntk_description)
    PlatinumTextView textViewDescription;

    private OnBoardingModel model;

    /**
     * Delay in milliseconds, from the shared item-duration resource, before the page asks to
     * advance.
     */
    private int duration;

    public static OnBoardingHomeFirstFragment newInstance(OnBoardingModel model)
    {
        Bundle args = new Bundle();
        args.putParcelable("key.item", model);

        OnBoardingHomeFirstFragment fragment = new OnBoardingHomeFirstFragment();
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
        return R.layout.fragment_home_onboardingfirst;
    }

    @Override
    protected void setupViews(View v)
    {
        model = getArguments().getParcelable("key.item");

        duration = getResources().getInteger(R.integer.home_boarding_item_duration);

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String title = model.getItemTitle();
        String subTitle = model.getItemSubTitle();

        ssb.append(title);

        // The span covers only the title characters: for a five-letter title it runs from 0 to 5.
        // Because it is exclusive at both ends, the subtitle appended later keeps the default
        // style. title.length() needs a non-null title.
        ssb.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_OnBoarding_Home_FirstTitle), 0, title.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // A null or empty subtitle adds neither the newline nor any text, so the title stands
        // alone.
        if (!TextUtils.isEmpty(subTitle))
        {
            ssb.append('\n');
            ssb.append(subTitle);
        }

        textViewTitle.setText(ssb);
        textViewDescription.setText(model.getItemDescription());

        // The timer starts when the views are set up, not when the page becomes visible, so the
        // advance comes one item duration after setupViews.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                postEvent(new NextPageEvent());
            }
        }, duration);
    }
}
