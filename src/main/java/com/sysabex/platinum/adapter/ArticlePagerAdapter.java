package com.sysabex.platinum.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.sysabex.platinum.fragment.home.HomeInnerPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.Article;
import java.util.List;

/**
 * Pages of a home category: one page per article; the first page animates in when shown.
 */
public class ArticlePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Article> items;
    private final SparseArray<HomeInnerPagerItemFragment> fragments = new SparseArray<>();

    public ArticlePagerAdapter(Context context, FragmentManager manager, List<Article> items) {
        this(manager, items);
    }

    public ArticlePagerAdapter(FragmentManager manager, List<Article> items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeInnerPagerItemFragment.newInstance(items.get(position), position == 0);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeInnerPagerItemFragment fragment = (HomeInnerPagerItemFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page's fragment while it is in the pager, else null. */
    public HomeInnerPagerItemFragment getFragment(int position) {
        return fragments.get(position);
    }
}
