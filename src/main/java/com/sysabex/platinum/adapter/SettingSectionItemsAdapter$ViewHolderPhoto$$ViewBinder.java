/*
 * Binds the photo row holder's title, button and image views from the source by id, and nulls all
 * three on unbind. The title id comes from com.lorrolix.main.R, and the button and image ids come
 * from com.sysabex.platinum.R. findRequiredView fails with the quoted field description if a view
 * is missing.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class SettingSectionItemsAdapter$ViewHolderPhoto$$ViewBinder<T extends SettingSectionItemsAdapter.ViewHolderPhoto>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewTitle = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
    target.textViewButton = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.text_view_button, "field 'textViewButton'"), com.sysabex.platinum.R.id.text_view_button, "field 'textViewButton'");
    // imageViewPhoto is the view that the adapter's Glide load and PhotoUpdatedEvent handler later
    // draw into.
    target.imageViewPhoto = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.image_view_photo, "field 'imageViewPhoto'"), com.sysabex.platinum.R.id.image_view_photo, "field 'imageViewPhoto'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewButton = null;
    target.imageViewPhoto = null;
  }
}
