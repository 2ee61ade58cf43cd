/*
 * Binds the coffee status fragment's row container, cup image and usages text view by id, and
 * connects a debounced click on the close image to onCloseClicked. This binder implements
 * ButterKnife.ViewBinder directly with no base binder, so it binds and clears only these fields.
 * The close image is looked up only to attach its listener and is stored in no field, so unbind
 * has nothing to clear for it.
 */
package com.sysabex.platinum.fragment.coffee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class CoffeeStatusFragment$$ViewBinder<T extends CoffeeStatusFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.applicationRows = finder.castView((View) finder.findRequiredView(source, R.id.container_application_rows, "field 'applicationRows'"), R.id.container_application_rows, "field 'applicationRows'");
        target.imageCoffeeCup = finder.castView((View) finder.findRequiredView(source, R.id.image_coffee_cup, "field 'imageCoffeeCup'"), R.id.image_coffee_cup, "field 'imageCoffeeCup'");
        target.textUsages = finder.castView((View) finder.findRequiredView(source, R.id.text_view_usages, "field 'textUsages'"), R.id.text_view_usages, "field 'textUsages'");
        View view;
        // A missing image_close id fails binding just like the three fields above it.
        view = (View) finder.findRequiredView(source, R.id.image_close, "method 'onCloseClicked'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v){
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        target.applicationRows = null;
        target.imageCoffeeCup = null;
        target.textUsages = null;
    }
}
