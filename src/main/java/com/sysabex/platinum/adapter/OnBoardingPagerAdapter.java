package com.sysabex.platinum.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeFirstFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeFourthFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeSecondFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeThirdFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import java.util.List;

/**
 * Pages of the home onboarding: the first to fourth onboarding page in turn, each with its model.
 */
public class OnBoardingPagerAdapter extends ItemPagerAdapter<OnBoardingModel, Fragment> {

    public OnBoardingPagerAdapter(FragmentManager manager, List<OnBoardingModel> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? OnBoardingHomeFirstFragment.newInstance(items.get(position))
                : position == 1 ? OnBoardingHomeSecondFragment.newInstance(items.get(position))
                : position == 2 ? OnBoardingHomeThirdFragment.newInstance(items.get(position))
                : OnBoardingHomeFourthFragment.newInstance(items.get(position));
    }
}
