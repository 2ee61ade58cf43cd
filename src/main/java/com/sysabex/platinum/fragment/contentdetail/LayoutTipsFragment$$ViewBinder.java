/*
 * Connects LayoutTipsFragment's four view fields to views found by id in the given source, and
 * sends taps on the two buttons to the fragment's click handlers; unbind clears the same fields.
 * Each lookup is required, so a layout missing any of these ids fails inside bind instead of
 * leaving a null field. The right button's handler keeps its lowercase 'r', because the listener
 * calls the method by that exact name.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class LayoutTipsFragment$$ViewBinder<T extends LayoutTipsFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field assignment and the click listener below.
        view = finder.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onClickLeftButton'");
        target.buttonLeft = finder.castView(view, R.id.button_left, "field 'buttonLeft'");
        // A debounced listener drops taps that arrive before it re-enables itself on the main
        // thread, so a fast double tap posts only one action event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickLeftButton();
            }
        });
        view = finder.findRequiredView(source, R.id.button_right, "field 'buttonRight' and method 'onClickrightButton'");
        target.buttonRight = finder.castView(view, R.id.button_right, "field 'buttonRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickrightButton();
            }
        });
        // This id comes from com.lorrolix.main.R, not the app's own R. It must stay in
        // step with the fragment's @Bind.
        target.textViewTitle = finder.castView(finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'"), com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTip = finder.castView(finder.findRequiredView(source, R.id.text_view_tip, "field 'textViewTip'"), R.id.text_view_tip, "field 'textViewTip'");
    }

    /**
     * Nulls every field that bind assigned. The click listeners stay attached to the button views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.buttonLeft = null;
        target.buttonRight = null;
        target.textViewTitle = null;
        target.textViewTip = null;
    }
}
