/*
 * Wires the close-animation view so a click calls onClickCloseAnim on the fragment through
 * ButterKnife's DebouncingOnClickListener, which drops clicks that come too soon after the first;
 * unbind releases nothing because bind assigns no fields.
 */
package com.sysabex.platinum.fragment.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.image_view_close_animation, "method 'onClickCloseAnim'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCloseAnim();
            }
        });
    }

    @Override
    public void unbind(T t) {
    }
}
