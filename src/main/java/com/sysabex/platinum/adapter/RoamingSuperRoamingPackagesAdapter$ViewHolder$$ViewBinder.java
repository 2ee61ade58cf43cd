/*
 * Wires the nine view fields of the roaming-package row holder to views found in an inflated row,
 * and clears them again. bind looks up each view by resource id in source through the finder and
 * casts it to the field's declared type. The quoted field name goes into the error raised when a
 * view is missing or has the wrong type. unbind nulls the same fields so the holder keeps no view
 * references.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;

public class RoamingSuperRoamingPackagesAdapter$ViewHolder$$ViewBinder<T extends RoamingSuperRoamingPackagesAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * For each field, findRequiredView fails, naming the quoted field, if the id is absent from
     * source, and castView converts the view to the field's type. A row layout therefore needs all
     * nine ids, including linear_layout_diamonds.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_price, "field 'textViewPrice'");
        target.textViewPrice = finder.castView(view, R.id.text_view_price, "field 'textViewPrice'");
        view = finder.findRequiredView(source, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
        target.linearLayoutDiamonds = finder.castView(view, R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
        view = finder.findRequiredView(source, R.id.button_left, "field 'buttonleft'");
        target.buttonleft = finder.castView(view, R.id.button_left, "field 'buttonleft'");
        view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight'");
        target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'");
        view = finder.findRequiredView(source, R.id.linearlist_benefits, "field 'linearListBenefits'");
        target.linearListBenefits = finder.castView(view, R.id.linearlist_benefits, "field 'linearListBenefits'");
        // The title id is taken from the com.lorrolix.main R class rather than this package's R,
        // so the inflated layout must use that id.
        view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.text_view_subtitle, "field 'textViewSubTitle'");
        target.textViewSubTitle = finder.castView(view, R.id.text_view_subtitle, "field 'textViewSubTitle'");
        view = finder.findRequiredView(source, R.id.text_view_ntk_description, "field 'textViewDescription'");
        target.textViewDescription = finder.castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
        view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'");
        target.linearLayoutRoot = finder.castView(view, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    }

    /**
     * Clears exactly the nine fields that bind assigns, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.textViewPrice = null;
        target.linearLayoutDiamonds = null;
        target.buttonleft = null;
        target.buttonRight = null;
        target.linearListBenefits = null;
        target.textViewTitle = null;
        target.textViewSubTitle = null;
        target.textViewDescription = null;
        target.linearLayoutRoot = null;
    }
}
