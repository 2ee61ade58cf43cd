/*
 * Connects an AppTourItemFragment to its views. bind looks up the title text and the demo image by
 * id, requires each one to exist, and casts it into the matching field. The title id comes from
 * com.lorrolix.main.R and the image id from com.sysabex.platinum.R. unbind sets both fields back
 * to null.
 */
package com.sysabex.platinum.fragment.apptour;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class AppTourItemFragment$$ViewBinder<T extends AppTourItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view_demo_item, "field 'imageViewDemoItem'");
    target.imageViewDemoItem = finder.castView(view, com.sysabex.platinum.R.id.image_view_demo_item, "field 'imageViewDemoItem'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.imageViewDemoItem = null;
  }
}
