package com.sysabex.platinum.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.sysabex.platinum.fragment.myaccount.BillPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.Bill;
import java.util.List;

/**
 * Pages of the bills: one page per bill.
 */
public class BillPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Bill> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public BillPagerAdapter(Context context, FragmentManager manager, List<Bill> items) {
        this(manager, items);
    }

    public BillPagerAdapter(FragmentManager manager, List<Bill> items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BillPagerItemFragment.newInstance(items.get(position));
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
