package com.sysabex.platinum.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeFirstFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeFourthFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeSecondFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingHomeThirdFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import java.util.List;

/**
 * Pages of the home onboarding: the first to fourth onboarding page in turn, each with its model.
 */
public class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {

    private final List<OnBoardingModel> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public OnBoardingPagerAdapter(FragmentManager manager, List<OnBoardingModel> items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? OnBoardingHomeFirstFragment.newInstance(items.get(position))
                : position == 1 ? OnBoardingHomeSecondFragment.newInstance(items.get(position))
                : position == 2 ? OnBoardingHomeThirdFragment.newInstance(items.get(position))
                : OnBoardingHomeFourthFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page's fragment while it is in the pager, else null. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
