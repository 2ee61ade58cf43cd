/*
 * Wires the home onboarding dialog's views into its fragment. bind finds three required views in
 * the source and casts each into the target's field. It also attaches a click listener to the
 * close image that calls closeDialog. unbind sets the three fields back to null.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

@SuppressWarnings("unused")
public class OnBoardingDialogForHomeFragment$$ViewBinder<T extends OnBoardingDialogForHomeFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // ButterKnife's findRequiredView fails with the quoted description when the layout lacks
        // the id, so bind stops at the first missing view and assigns nothing after it.
        view = finder.findRequiredView(source, R.id.view_pager_home_boarding,
                "field 'viewPagerBoarding'");
        target.viewPagerBoarding = finder
                .castView(view, R.id.view_pager_home_boarding, "field 'viewPagerBoarding'");
        view = finder.findRequiredView(source, R.id.text_view_pagetitle,
                "field 'textViewPageTitle'");
        target.textViewPageTitle = finder
                .castView(view, R.id.text_view_pagetitle, "field 'textViewPageTitle'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.image_view_close, "method 'closeDialog'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap on the close image reaches closeDialog once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the bound fields are cleared here; the click listener set in bind is not removed.
        target.viewPagerBoarding = null;
        target.textViewPageTitle = null;
        target.imageView = null;
    }
}
