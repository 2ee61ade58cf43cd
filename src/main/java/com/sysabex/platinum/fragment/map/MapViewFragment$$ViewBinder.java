/*
 * Binds the map fragment's my-location image, route button and info container from the layout. It
 * routes clicks on the image and the route button to the fragment's handlers through debouncing
 * listeners. Unbind clears only the three fields and leaves the click listeners on the views.
 */
package com.sysabex.platinum.fragment.map;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumButton;

public class MapViewFragment$$ViewBinder<T extends MapViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_my_location, "field 'imageViewMyLocation' and method 'onMyLocationClick'");
    target.imageViewMyLocation = finder.castView(view, R.id.image_view_my_location, "field 'imageViewMyLocation'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_route, "field 'buttonRoute' and method 'onRouteButtonClick'");
    target.buttonRoute = finder.castView(view, R.id.button_route, "field 'buttonRoute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteButtonClick();
      }
    });
    // The container gets only a field binding and no click handler; the fragment uses its id to
    // place a child fragment.
    view = finder.findRequiredView(source, R.id.container_info_layout, "field 'containerInfoLayout'");
    target.containerInfoLayout = finder.castView(view, R.id.container_info_layout, "field 'containerInfoLayout'");
  }

  @Override
  public void unbind(T target) {
    target.imageViewMyLocation = null;
    target.buttonRoute = null;
    target.containerInfoLayout = null;
  }
}
