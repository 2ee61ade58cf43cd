package com.sysabex.platinum.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.contentdetail.LayoutImageItemFragment;
import com.sysabex.platinumapp.client.dto.component.ImageItemComponent;
import java.util.List;

/**
 * Pages of an article's image gallery: one page per image.
 */
public class ImagePagerAdapter extends ItemPagerAdapter<ImageItemComponent, Fragment> {

    public ImagePagerAdapter(FragmentManager manager, List<ImageItemComponent> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LayoutImageItemFragment.newInstance(items.get(position));
    }
}
