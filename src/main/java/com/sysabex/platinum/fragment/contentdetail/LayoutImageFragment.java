/*
 * Shows an image gallery as a full-width pager with a dot indicator and a caption line under it.
 * newInstance stores the gallery in the arguments under "key.item". initView reads it back, sizes
 * the pager container, hands the item list to ImagePagerAdapter and shows the first caption. Page
 * changes reported through the indicator call showCaption with the new position, so imageItems
 * must already be set when they arrive.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.ImagePagerAdapter;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.ImageGalleryComponent;
import com.sysabex.platinumapp.client.dto.component.ImageItemComponent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class LayoutImageFragment extends BaseFragment {

    @Bind(R.id.relative_layout_pager)
    RelativeLayout relativeLayoutPager;
    @Bind(R.id.circlepageindicator_images)
    CirclePageIndicator circlePageIndicator;
    @Bind(R.id.viewpager_images)
    ViewPager viewPager;
    @Bind(R.id.text_view_image_sub_title)
    PlatinumTextView textViewSubTitle;

    private ImageGalleryComponent imageGallery;
    private List<ImageItemComponent> imageItems;

    public static LayoutImageFragment newInstance(ImageGalleryComponent item) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", item);

        LayoutImageFragment fragment = new LayoutImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        imageGallery = (ImageGalleryComponent) getArguments().getSerializable("key.item");
        int deviceWidth = AppUtils.getScreenWidth(getLifecycleActivity());
        // The container takes the screen width and the height AppUtils derives from that width,
        // and every page is shown inside that box.
        relativeLayoutPager.getLayoutParams().width = deviceWidth;
        relativeLayoutPager.getLayoutParams().height = AppUtils.getImageHeight(deviceWidth);

        imageItems = imageGallery.getImageItemList();
        viewPager.setAdapter(new ImagePagerAdapter(getChildFragmentManager(), imageItems));
        // The indicator gets the pager only when there are at least two images; with one image it
        // is never attached.
        if (imageItems.size() > 1) {
            circlePageIndicator.setViewPager(viewPager);
        }

        // showCaption calls get(0), which would throw on an empty list, so the first caption is
        // shown only when there is at least one item.
        if (!imageItems.isEmpty()) {
            showCaption(0);
        }

        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides the subtitle when the caption at index is null or empty, since TextUtils.isEmpty
     * covers both. Otherwise it sets the text and makes the view visible again, because an earlier
     * page may have hidden it.
     */
    private void showCaption(int index) {
        ImageItemComponent imageItem = imageItems.get(index);
        String caption = imageItem.getImageCaption();

        if (TextUtils.isEmpty(caption)) {
            textViewSubTitle.setVisibility(View.GONE);
        } else {
            textViewSubTitle.setText(caption);
            textViewSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_layout_images;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
