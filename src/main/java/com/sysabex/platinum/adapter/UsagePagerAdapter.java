package com.sysabex.platinum.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.sysabex.platinum.fragment.myaccount.RemainingPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.RemainingAllowance;
import java.util.List;

/**
 * Pages of the remaining usage: one page per allowance.
 */
public class UsagePagerAdapter extends FragmentStatePagerAdapter {

    private final List<RemainingAllowance> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public UsagePagerAdapter(Context context, FragmentManager manager, List<RemainingAllowance> items) {
        this(manager, items);
    }

    public UsagePagerAdapter(FragmentManager manager, List<RemainingAllowance> items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RemainingPagerItemFragment.newInstance(items.get(position));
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
