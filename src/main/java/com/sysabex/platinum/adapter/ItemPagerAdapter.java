package com.sysabex.platinum.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import java.util.List;

/**
 * Pages of a list of items, one page fragment per item (the subclass makes it in getItem); keeps the pages that are in
 * the pager for getFragment. The page the user sees is told so through setUserVisibleHint, which the pages act on.
 */
public abstract class ItemPagerAdapter<T, F extends Fragment> extends FragmentStatePagerAdapter {

    protected final List<T> items;
    private final SparseArray<F> fragments = new SparseArray<>();

    protected ItemPagerAdapter(FragmentManager manager, List<T> items) {
        super(manager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.items = items;
    }

    @NonNull
    @Override
    public abstract F getItem(int position);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        F fragment = (F) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page's fragment while it is in the pager, else null. */
    public F getFragment(int position) {
        return fragments.get(position);
    }
}
