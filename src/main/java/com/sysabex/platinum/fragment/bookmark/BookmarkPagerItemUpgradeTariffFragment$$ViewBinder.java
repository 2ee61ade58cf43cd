/*
 * Binds the upgrade-tariff bookmark page's description text view and action button on top of the
 * base binder's views. The button's click is wired to onClickActionButton. unbind nulls the same
 * two fields after the base unbind.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class BookmarkPagerItemUpgradeTariffFragment$$ViewBinder<T extends BookmarkPagerItemUpgradeTariffFragment> extends BookmarkPagerItemBaseFragment$$ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        super.bind(finder, target, source);
        target.textViewDescription = finder.castView((View) finder.findRequiredView(source, R.id.text_view_description, "field 'textViewDescription'"), R.id.text_view_description, "field 'textViewDescription'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'onClickActionButton'");
        target.buttonAction = finder.castView(view, R.id.button_action, "field 'buttonAction'");
        // The debouncing listener suppresses clicks that arrive in quick succession, so a rapid
        // double tap does not post the tariff request twice.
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
