/*
 * Connects a ConciergeMainFragment to the views of its inflated layout. bind looks up each
 * required view by resource id, casts it to the field's declared type and stores it on the target.
 * For the three image views, bind also sets a debouncing click listener that calls the matching
 * fragment handler. unbind sets the same nine fields back to null. bind must run before the
 * fragment reads any of these fields, and the title view's id comes from a different R class than
 * the others.
 */
package com.sysabex.platinum.fragment.concierge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class ConciergeMainFragment$$ViewBinder<T extends ConciergeMainFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is not found in source, and the quoted description goes
     * into the error message. So a layout that lacks any of these nine views stops binding instead
     * of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each castView result is stored on the target
        // before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.text_view_call, "field 'textViewCall'");
        target.textViewCall = finder.castView(view, R.id.text_view_call, "field 'textViewCall'");
        view = finder.findRequiredView(source, R.id.text_view_callme, "field 'textViewCallme'");
        target.textViewCallme = finder.castView(view, R.id.text_view_callme, "field 'textViewCallme'");
        view = finder.findRequiredView(source, R.id.text_view_mail, "field 'textViewMail'");
        target.textViewMail = finder.castView(view, R.id.text_view_mail, "field 'textViewMail'");
        // This id comes from a separate R class, so the layout must contain a view carrying that
        // other module's id.
        view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.image_view_call, "field 'imageViewCall' and method 'onClickCall'");
        target.imageViewCall = finder.castView(view, R.id.image_view_call, "field 'imageViewCall'");
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its next queued message, so a quick double tap calls onClickCall once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickCall();
            }
        });
        // The callme image sends its clicks to onClickWebChat.
        view = finder.findRequiredView(source, R.id.image_view_callme, "field 'imageViewCallme' and method 'onClickWebChat'");
        target.imageViewCallme = finder.castView(view, R.id.image_view_callme, "field 'imageViewCallme'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickWebChat();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_mail, "field 'imageViewMail' and method 'onClickMail'");
        target.imageViewMail = finder.castView(view, R.id.image_view_mail, "field 'imageViewMail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickMail();
            }
        });
        // The two container views are bound last; the fragment adds its overlay to the content
        // layout and posts the tutorial through the root layout.
        view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'");
        target.linearLayoutRoot = finder.castView(view, R.id.linear_layout_root, "field 'linearLayoutRoot'");
        view = finder.findRequiredView(source, R.id.relative_layout_content, "field 'relativeLayoutContent'");
        target.relativeLayoutContent = finder.castView(view, R.id.relative_layout_content, "field 'relativeLayoutContent'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set; the click listeners stay attached to the views
        // themselves.
        target.textViewCall = null;
        target.textViewCallme = null;
        target.textViewMail = null;
        target.textViewTitle = null;
        target.imageViewCall = null;
        target.imageViewCallme = null;
        target.imageViewMail = null;
        target.linearLayoutRoot = null;
        target.relativeLayoutContent = null;
    }
}
