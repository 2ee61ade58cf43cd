/*
 * Wires OffRoadActivity's four view fields to their layout views and routes clicks on the close
 * image to the activity. bind must run after the layout is inflated and before the fields are
 * used, and unbind clears the same four fields.
 */
package com.sysabex.platinum.offroad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.ScratchView;

public class OffRoadActivity$$ViewBinder<T extends OffRoadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so
        // removing any of these ids breaks binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.scratchView, "field 'scratchView'");
        target.scratchView = finder.castView(view, R.id.scratchView, "field 'scratchView'");
        view = finder.findRequiredView(source, R.id.image_view_close_animation, "field 'imageViewCloseAnimation' and method 'onClickCloseAnimation'");
        target.imageViewCloseAnimation = finder.castView(view, R.id.image_view_close_animation, "field 'imageViewCloseAnimation'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onClickCloseAnimation, and thus goHome, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloseAnimation();
            }
        });
        view = finder.findRequiredView(source, R.id.textViewOffRoad, "field 'textViewOffRoad'");
        target.textViewOffRoad = finder.castView(view, R.id.textViewOffRoad, "field 'textViewOffRoad'");
    }

    @Override
    public void unbind(T target) {
        target.videoView = null;
        target.scratchView = null;
        target.imageViewCloseAnimation = null;
        target.textViewOffRoad = null;
    }
}
