/*
 * Binds eight views of a tariff list-item holder: a benefit image, three benefit text parts, three
 * price text parts and the root layout. Each view is found by resource id and cast to its field's
 * type, and findRequiredView stops with an error naming the quoted field when the layout lacks
 * that id. unbind sets all eight fields back to null.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class EliteDialogFragmentRecyclerAdapter$ViewHolder$$ViewBinder<T extends EliteDialogFragmentRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find-and-cast pair assigns exactly one field, so the order of the pairs does not change
    // the result.
    view = finder.findRequiredView(source, R.id.imageViewBenefit, "field 'imageViewBenefit'");
    target.imageViewBenefit = finder.castView(view, R.id.imageViewBenefit, "field 'imageViewBenefit'");
    view = finder.findRequiredView(source, R.id.textViewBenefitPart1, "field 'textViewBenefitPart1'");
    target.textViewBenefitPart1 = finder.castView(view, R.id.textViewBenefitPart1, "field 'textViewBenefitPart1'");
    view = finder.findRequiredView(source, R.id.textViewBenefitPart2, "field 'textViewBenefitPart2'");
    target.textViewBenefitPart2 = finder.castView(view, R.id.textViewBenefitPart2, "field 'textViewBenefitPart2'");
    view = finder.findRequiredView(source, R.id.textViewBenefitPart3, "field 'textViewBenefitPart3'");
    target.textViewBenefitPart3 = finder.castView(view, R.id.textViewBenefitPart3, "field 'textViewBenefitPart3'");
    view = finder.findRequiredView(source, R.id.textViewPricePart1, "field 'textViewPricePart1'");
    target.textViewPricePart1 = finder.castView(view, R.id.textViewPricePart1, "field 'textViewPricePart1'");
    view = finder.findRequiredView(source, R.id.textViewPricePart2, "field 'textViewPricePart2'");
    target.textViewPricePart2 = finder.castView(view, R.id.textViewPricePart2, "field 'textViewPricePart2'");
    view = finder.findRequiredView(source, R.id.textViewPricePart3, "field 'textViewPricePart3'");
    target.textViewPricePart3 = finder.castView(view, R.id.textViewPricePart3, "field 'textViewPricePart3'");
    // The root layout is bound too, because the adapter uses it as the click target for the whole
    // row.
    view = finder.findRequiredView(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'");
    target.relativeLayoutRoot = finder.castView(view, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'");
  }

  /**
   * Clears exactly the eight fields that bind set, so the holder keeps no view references
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.imageViewBenefit = null;
    target.textViewBenefitPart1 = null;
    target.textViewBenefitPart2 = null;
    target.textViewBenefitPart3 = null;
    target.textViewPricePart1 = null;
    target.textViewPricePart2 = null;
    target.textViewPricePart3 = null;
    target.relativeLayoutRoot = null;
  }
}
