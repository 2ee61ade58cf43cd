/*
 * Shows a partner logo under a localized heading. newInstance places the image URL in the
 * arguments. initViews sets the heading from a label and, when the URL is non-empty, loads it into
 * the image view with Glide bound to the activity.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;

public class LayoutAssociationWithFragment extends BaseFragment {

    @Bind(R.id.image_view)
    ImageView imageView;

    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;

    private String associationUrl;

    /**
     * The URL is stored under "key.item", the same key initViews reads back.
     */
    public static LayoutAssociationWithFragment newInstance(String url) {

        LayoutAssociationWithFragment fragment = new LayoutAssociationWithFragment();
        Bundle args = new Bundle();
        args.putString("key.item", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_associationwith;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {

        associationUrl = getArguments().getString("key.item");

        // The heading text comes from the label store, so it changes with the label rather than
        // the layout.
        textViewTitle.setText(AppUtils.getLabel("articledetail.label.association"));

        // For a null or empty URL no load is started, and the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(associationUrl)) {
            Glide.with(getLifecycleActivity())
                    .load(associationUrl)
                    .into(imageView);
        }
    }
}
