/*
 * Shows a header image loaded from a URL together with a title. newInstance stores the URL under
 * "key.item" and the title under "key.item.text". onViewCreated reads both back, sizes the image
 * view to the screen, and has Picasso load the URL into it before setting the title text.
 */
package com.sysabex.platinum.fragment.roaming;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;

public class RoamingTopImageFragment extends BaseFragment {

	@Bind(R.id.image_view)
	ImageView imageView;

	@Bind(com.lorrolix.main.R.id.text_view_title)
	PlatinumTextView textViewTitle;

	@Bind(R.id.relative_layout_top_image)
	RelativeLayout relativeLayoutTopImage;


	private String title;
	private String imageUrl;

	public static RoamingTopImageFragment newInstance(String resourceId, String text) {
		Bundle args = new Bundle();
		args.putString("key.item", resourceId);
		args.putString("key.item.text", text);
		RoamingTopImageFragment fragment = new RoamingTopImageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The width is the full screen width, and the height is whatever AppUtils.calculateImageHeight
	 * returns for that width. onViewCreated calls this before starting the Picasso load, so the
	 * new layout size is set first.
	 */
	private void applyImageSize() {
		int screenWidth = AppUtils.getScreenWidth(getLifecycleActivity());
		int imageHeight = AppUtils.calculateImageHeight(screenWidth);
		imageView.getLayoutParams().width = screenWidth;
		imageView.getLayoutParams().height = imageHeight;
	}


	@Override
	protected void onViewCreated(View view) {
		// The argument keys must match those written in newInstance; a fragment built any other
		// way gets null for both values.
		imageUrl = getArguments().getString("key.item");
		title = getArguments().getString("key.item.text");
		applyImageSize();
		Picasso.get().load(imageUrl).into(imageView);
		textViewTitle.setText(title);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_roaming_topimage;
	}

	@Override
	protected String getToolbarTitle() {
		return null;
	}
}
