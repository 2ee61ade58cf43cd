/*
 * Shows a swipeable gallery of videos taken from a VideoGalleryComponent. setupViews sizes the
 * pager container to the screen width, with a height from AppUtils.getVideoHeight. It then hands
 * the video list to a VideoPagerAdapter on the child fragment manager and shows the first item's
 * caption. The page indicator is attached only when there are at least two videos, and the caption
 * is set only when there is at least one.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.VideoPagerAdapter;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.VideoGalleryComponent;
import com.sysabex.platinumapp.client.dto.component.VideoItemComponent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class LayoutVideoFragment extends BaseFragment {

	@Bind (R.id.viewpager)
	ViewPager viewPager;

	@Bind (R.id.circlepageindicator)
	CirclePageIndicator circlePageIndicator;

	@Bind (R.id.text_view_sub_title)
	PlatinumTextView textViewSubTitle;

	@Bind(R.id.relative_layout_pager)
	RelativeLayout relativeLayoutPager;

	private VideoGalleryComponent videoGalleryComponent;

	public static LayoutVideoFragment newInstance(VideoGalleryComponent videoGalleryComponent) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("key.item.component", videoGalleryComponent);
		LayoutVideoFragment fragment = new LayoutVideoFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public LayoutVideoFragment() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_layout_videos;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@Override
	protected void setupViews(View rootView) {
		videoGalleryComponent = (VideoGalleryComponent) getArguments().getSerializable("key.item.component");
		int width = AppUtils.getScreenWidth(getLifecycleActivity());
		// The container's layout params are changed in place, and the height is derived from the
		// width, so the box keeps whatever proportion getVideoHeight applies on every screen size.
		relativeLayoutPager.getLayoutParams().width = width;
		relativeLayoutPager.getLayoutParams().height = AppUtils.getVideoHeight(width);
		List<VideoItemComponent> videoItemList = videoGalleryComponent.getVideoItemList();
		// The adapter gets the child fragment manager, which ties any fragments it adds to this
		// fragment rather than to the activity.
		viewPager.setAdapter(new VideoPagerAdapter(getChildFragmentManager(), videoItemList));
		// With a single video there is nothing to page between, so the indicator stays unattached;
		// with three videos it tracks three pages.
		if (videoItemList.size() > 1) {
			circlePageIndicator.setViewPager(viewPager);
		}
		// Guards the get(0) below; an empty list leaves the caption as it is in the layout.
		if (videoItemList.size() > 0) {
			textViewSubTitle.setText(videoItemList.get(0).getVideoCaption());
		}
	}
}
