package com.sysabex.platinum.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysabex.platinum.fragment.contentdetail.LayoutVideoItemFragment;
import com.sysabex.platinumapp.client.dto.component.VideoItemComponent;
import java.util.List;

/**
 * Pages of an article's video gallery: one page per video.
 */
public class VideoPagerAdapter extends ItemPagerAdapter<VideoItemComponent, Fragment> {

    public VideoPagerAdapter(FragmentManager manager, List<VideoItemComponent> items) {
        super(manager, items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LayoutVideoItemFragment.newInstance(items.get(position));
    }
}
