/*
 * Shows one gallery page as a preview image sized to the screen width, with a height from
 * AppUtils.getVideoHeight, and opens YouTube's standalone player when the play icon is tapped.
 * newInstance stores the VideoItemComponent in the arguments. setupViews reads it back, sizes the
 * views and loads the preview with Picasso. onClickPlayButton then uses the same component, so it
 * relies on setupViews having run.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.component.VideoItemComponent;

public class LayoutVideoItemFragment extends BaseFragment {
	private VideoItemComponent videoItemComponent;

	@Bind (R.id.linear_layout_root)
	LinearLayout linearLayoutRoot;

	@Bind (R.id.image_view)
	ImageView imageView;

	public static LayoutVideoItemFragment newInstance(VideoItemComponent component) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("key.item", component);
		LayoutVideoItemFragment layoutInitialFragment = new LayoutVideoItemFragment();
		layoutInitialFragment.setArguments(bundle);
		return layoutInitialFragment;
	}

	public LayoutVideoItemFragment() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_layout_videos_item;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@OnClick(R.id.image_view_play)
	public void onClickPlayButton(){
		String apiKey = AppUtils.getConfigValue("config.apiKey.youtube");
		// Playback starts only when a YouTube API key is configured and the item's type is youtube
		// in any letter case; in every other case the tap does nothing.
		if(!TextUtils.isEmpty(apiKey) && "youtube".equalsIgnoreCase(videoItemComponent.getVideoType())){
			// The arguments mean start at 0 ms, autoplay on and lightbox mode off, so the player
			// opens full screen instead of as an overlay.
			Intent intent = YouTubeStandalonePlayer.createVideoIntent(getLifecycleActivity(), apiKey, videoItemComponent.getVideoId(), 0, true, false);
			startActivity(intent);
		}
	}

	@Override
	protected void setupViews(View rootView) {
		videoItemComponent = (VideoItemComponent) getArguments().getSerializable("key.item");

		int width  = AppUtils.getScreenWidth(getLifecycleActivity());
		int height = AppUtils.getVideoHeight(width);

		// The image and its root both get the same width and height, so the preview fills the page
		// box exactly.
		imageView.getLayoutParams().width  = width;
		linearLayoutRoot.getLayoutParams().width = width;
		imageView.getLayoutParams().height = height;
		linearLayoutRoot.getLayoutParams().height = height;

		RequestCreator requestCreator = Picasso.get().load(videoItemComponent.getPreviewImage());
		// Picasso decodes the picture at the view's size rather than the source's full size, which
		// keeps the bitmap as small as the view.
		requestCreator.resize(width, height);
		requestCreator.into(imageView);
	}
}
