/*
 * Connects the customer care layout's views to a CustomerCareFragment and later disconnects them,
 * using ButterKnife's Finder to look up each required view by id and cast it to the type of the
 * matching field. bind has to run after the layout is inflated and before the fragment touches any
 * of these fields. unbind nulls the same ten fields, so the fragment keeps no view references
 * afterwards. The two clickable containers also get debounced click listeners that call the
 * fragment's onClickButton1 and onClickButton2.
 */
package com.sysabex.platinum.fragment.customerCare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class CustomerCareFragment$$ViewBinder<T extends CustomerCareFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view in source by id. The description string is the text ButterKnife reports
   * when a required view is missing or has the wrong type. view is reused as scratch for every
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewTitleUp, "field 'textViewTitleUp'");
    target.textViewTitleUp = finder.castView(view, R.id.textViewTitleUp, "field 'textViewTitleUp'");
    view = finder.findRequiredView(source, R.id.textViewTitleDown, "field 'textViewTitleDown'");
    target.textViewTitleDown = finder.castView(view, R.id.textViewTitleDown, "field 'textViewTitleDown'");
    view = finder.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.textViewDescription, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.imageViewButton1, "field 'imageViewButton1'");
    target.imageViewButton1 = finder.castView(view, R.id.imageViewButton1, "field 'imageViewButton1'");
    view = finder.findRequiredView(source, R.id.textViewButton1, "field 'textViewButton1'");
    target.textViewButton1 = finder.castView(view, R.id.textViewButton1, "field 'textViewButton1'");
    view = finder.findRequiredView(source, R.id.imageViewButton2, "field 'imageViewButton2'");
    target.imageViewButton2 = finder.castView(view, R.id.imageViewButton2, "field 'imageViewButton2'");
    view = finder.findRequiredView(source, R.id.textViewButton2, "field 'textViewButton2'");
    target.textViewButton2 = finder.castView(view, R.id.textViewButton2, "field 'textViewButton2'");
    view = finder.findRequiredView(source, R.id.textViewOpenHours, "field 'textViewOpenHours'");
    target.textViewOpenHours = finder.castView(view, R.id.textViewOpenHours, "field 'textViewOpenHours'");
    // This description names both the field and the click method, because this one view serves
    // both purposes.
    view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClickButton1'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // start two support actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton1();
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClickButton2'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton2();
      }
    });
  }

  /**
   * Clears every field that bind assigned. The click listeners stay on the views themselves and
   * are released along with those views.
   */
  @Override public void unbind(T target) {
    target.textViewTitleUp = null;
    target.textViewTitleDown = null;
    target.textViewDescription = null;
    target.imageViewButton1 = null;
    target.textViewButton1 = null;
    target.imageViewButton2 = null;
    target.textViewButton2 = null;
    target.textViewOpenHours = null;
    target.button1 = null;
    target.button2 = null;
  }
}
