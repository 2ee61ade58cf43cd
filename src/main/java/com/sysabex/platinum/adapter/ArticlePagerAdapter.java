package com.sysabex.platinum.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.home.HomeInnerPagerItemFragment;
import com.sysabex.platinumapp.client.dto.model.Article;
import java.util.List;

/**
 * Pages of a home category: one page per article; the first page animates in when shown.
 */
public class ArticlePagerAdapter extends ItemPagerAdapter<Article, HomeInnerPagerItemFragment> {

    public ArticlePagerAdapter(Context context, FragmentManager manager, List<Article> items) {
        this(manager, items);
    }

    public ArticlePagerAdapter(FragmentManager manager, List<Article> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public HomeInnerPagerItemFragment getItem(int position) {
        return HomeInnerPagerItemFragment.newInstance(items.get(position), position == 0);
    }
}
