/*
 * Shows one gallery image. newInstance puts the item in the arguments under "key.item". initView
 * reads it, sizes the ImageView to the screen width and the height AppUtils derives from that
 * width, and has Picasso load the item's image into the view.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.component.ImageItemComponent;

public class LayoutImageItemFragment extends BaseFragment {

    @Bind(R.id.image_view)
    ImageView imageView;
    private ImageItemComponent imageItem;

    public static LayoutImageItemFragment newInstance(ImageItemComponent item) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", item);

        LayoutImageItemFragment fragment = new LayoutImageItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        imageItem = (ImageItemComponent) getArguments().getSerializable("key.item");
        int deviceWidth = AppUtils.getScreenWidth(getLifecycleActivity());
        int deviceHeight = AppUtils.getImageHeight(deviceWidth);
        imageView.getLayoutParams().width = deviceWidth;
        imageView.getLayoutParams().height = deviceHeight;

        // The request is resized to the same width and height as the view's layout params, so the
        // decoded bitmap matches the box it fills. into starts the load, so resize has to be set
        // on the creator before it.
        RequestCreator creator = Picasso.get().load(imageItem.getImage());
        creator.resize(deviceWidth, deviceHeight);
        creator.into(imageView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_layout_images_item;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
