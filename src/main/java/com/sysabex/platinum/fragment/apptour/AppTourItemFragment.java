/*
 * Shows one page of the app tour: a description text and a remotely loaded image that slides up
 * when the page is visible. newInstance puts the page into the argument bundle, and setupViews
 * reads it back, sets the text and starts the image load. Both the visibility hint and the load
 * callback call startImageAnimation, and they share the isVisibleToUser flag. Either way the
 * slide-up runs once the page is both visible and loaded, whichever of the two comes last.
 */
package com.sysabex.platinum.fragment.apptour;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.AppTourPage;

public class AppTourItemFragment extends BaseFragment {

    @Bind(R.id.image_view_demo_item)
    ImageView imageViewDemoItem;
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;
    private AppTourPage page;
    /**
     * Holds the last value given to setUserVisibleHint; the image-load callback reads it to decide
     * whether to animate when the image arrives.
     */
    private boolean isVisibleToUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_apptour;
    }

    /**
     * Shows imageViewDemoItem with the slide_up_apptour_image animation.
     */
    private void startImageAnimation() {
        if (isReady()) {
            imageViewDemoItem.setVisibility(View.VISIBLE);
            imageViewDemoItem.startAnimation(AnimationUtils.loadAnimation(getLifecycleActivity(),
                    R.anim.slide_up_apptour_image));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            startImageAnimation();
        } else if (imageViewDemoItem != null) {
            imageViewDemoItem.setVisibility(View.INVISIBLE);
        }
    }

    public static AppTourItemFragment newInstance(AppTourPage page) {
        Bundle args = new Bundle();
        // This key must match the one setupViews reads the page back with.
        args.putSerializable("key.demoitem", page);
        AppTourItemFragment demoItemFragment = new AppTourItemFragment();
        demoItemFragment.setArguments(args);
        return demoItemFragment;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void setupViews(View view) {
        page = (AppTourPage) getArguments().getSerializable("key.demoitem");
        textViewTitle.setText(page.getDescription());
        Picasso.get().load(page.getImageURL()).into(imageViewDemoItem, new Callback() {
            @Override
            public void onSuccess() {
                // Animates only if the page is already showing; otherwise the next true visibility
                // hint starts the animation.
                if (isVisibleToUser)
                    startImageAnimation();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
