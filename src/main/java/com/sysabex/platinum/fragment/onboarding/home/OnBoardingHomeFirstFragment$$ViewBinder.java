/*
 * Binds the first home onboarding page's title and description text views into the fragment's
 * fields, and unbind clears both.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

@SuppressWarnings("unused")
public class OnBoardingHomeFirstFragment$$ViewBinder<T extends OnBoardingHomeFirstFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        // Each id is taken from the same R class as the @Bind on the matching fragment field, and
        // a missing id fails with the quoted field name.
        view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_ntk_description,
                "field 'textViewDescription'");
        target.textViewDescription = finder.castView(view, com.sysabex.platinum.R.id.text_view_ntk_description,
                "field 'textViewDescription'");
    }

    @Override
    public void unbind(T target)
    {
        // After unbind the fragment must not touch these views until bind runs again.
        target.textViewTitle = null;
        target.textViewDescription = null;
    }
}
