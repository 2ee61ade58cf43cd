/*
 * Binds the description text view and the action button of the allocation-used bookmark page to
 * the fragment's fields, after the base binder has bound its own views. It also routes a debounced
 * click on the button to onClickActionButton. unbind clears the same two fields after the base
 * unbind, so both methods must change together with the fields the fragment declares.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class BookmarkPagerItemUpgradeTariffAllocationUsedFragment$$ViewBinder<T extends BookmarkPagerItemUpgradeTariffAllocationUsedFragment> extends BookmarkPagerItemBaseFragment$$ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        super.bind(finder, target, source);
        // findRequiredView fails with the quoted field description when the id is missing from the
        // inflated layout, so the layout must contain text_view_description.
        target.textViewDescription = finder.castView((View) finder.findRequiredView(
                source, R.id.text_view_description, "field 'textViewDescription'"), R.id.text_view_description, "field 'textViewDescription'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'onClickActionButton'");
        target.buttonAction = finder.castView(view, R.id.button_action, "field 'buttonAction'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v){
                target.onClickActionButton();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        super.unbind(target);
        target.textViewDescription = null;
        target.buttonAction = null;
    }
}
