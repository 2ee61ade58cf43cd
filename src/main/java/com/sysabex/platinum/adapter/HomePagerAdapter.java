package com.sysabex.platinum.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.sysabex.platinum.fragment.home.HomePagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import java.util.List;

/**
 * Pages of the home screen: one page per content category, titled with it.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private final List<ContentCategory> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public HomePagerAdapter(Context context, FragmentManager manager, List<ContentCategory> items) {
        this(manager, items);
    }

    public HomePagerAdapter(FragmentManager manager, List<ContentCategory> items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomePagerItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getCategoryTitle();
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
