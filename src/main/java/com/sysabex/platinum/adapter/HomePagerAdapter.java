package com.sysabex.platinum.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.home.HomePagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import java.util.List;

/**
 * Pages of the home screen: one page per content category, titled with it.
 */
public class HomePagerAdapter extends ItemPagerAdapter<ContentCategory, Fragment> {

    public HomePagerAdapter(Context context, FragmentManager manager, List<ContentCategory> items) {
        this(manager, items);
    }

    public HomePagerAdapter(FragmentManager manager, List<ContentCategory> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomePagerItemFragment.newInstance(items.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getCategoryTitle();
    }
}
