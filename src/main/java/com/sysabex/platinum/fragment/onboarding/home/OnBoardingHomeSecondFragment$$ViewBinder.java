/*
 * Binds the second home onboarding page's item title, description and gesture image into the
 * fragment's fields, and unbind nulls them.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

@SuppressWarnings("unused")
public class OnBoardingHomeSecondFragment$$ViewBinder<T extends OnBoardingHomeSecondFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        // ButterKnife's findRequiredView fails with the quoted field name when the layout lacks
        // the id.
        view = finder.findRequiredView(source, R.id.text_view_itemtitle,
                "field 'textViewItemTitle'");
        target.textViewItemTitle = finder
                .castView(view, R.id.text_view_itemtitle, "field 'textViewItemTitle'");
        view = finder.findRequiredView(source, R.id.text_view_ntk_description,
                "field 'textViewDescription'");
        target.textViewDescription = finder
                .castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
        // This image is the one the fragment swaps to the vertical-swipe picture when the guide
        // runs.
        view = finder.findRequiredView(source, R.id.image_view_gesture, "field 'imageViewGesture'");
        target.imageViewGesture = finder
                .castView(view, R.id.image_view_gesture, "field 'imageViewGesture'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling the fields lets setGestureImage's null check skip changes that arrive after
        // unbind.
        target.textViewItemTitle = null;
        target.textViewDescription = null;
        target.imageViewGesture = null;
    }
}
